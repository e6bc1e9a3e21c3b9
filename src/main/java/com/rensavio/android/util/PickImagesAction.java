/*
 * Subscribes to the rximagepicker call built from the dialog's context, observes on the main
 * thread and hands each item to CompressFileAction. Errors are only printed under this class's
 * simple name.
 */
package com.rensavio.android.util;

import com.mlsdev.rximagepicker.c;

import io.galvafen.library.rx.RxActions;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

class PickImagesAction implements Action0 {

    final PhotoPickerDialog owner;

    PickImagesAction(PhotoPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        c.a(owner.getContext())
                .a(100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompressFileAction(this), RxActions.printThrowable(getClass().getSimpleName()));
        // The dialog closes right after subscribing, without waiting for a pick; the result
        // reaches the dialog's subject later.
        owner.dismissDialog();
    }
}
