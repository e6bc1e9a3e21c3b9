/*
 * Opens the photo selection screen from the current activity, passing the dialog's count, and
 * closes the dialog at once. The result arrives later through RxActivityResult and goes to
 * PhotoResultAction.
 */
package com.rensavio.android.util;

import com.rensavio.android.view.activity.order.SelectPhotoActivity;

import io.galvafen.library.AppManager;
import io.galvafen.library.rx.RxActivityResult;

import rx.functions.Action0;

class SelectPhotoAction implements Action0 {
    final PhotoPickerDialog owner;

    SelectPhotoAction(PhotoPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        // Request code 300 must match the check in PhotoResultAction, or the result is ignored.
        RxActivityResult
                .startIntent(AppManager.currentActivity(), SelectPhotoActivity.newIntent(owner.getContext(), owner.count, false), 300)
                .subscribe(new PhotoResultAction(this));
        owner.dismissDialog();
    }
}
