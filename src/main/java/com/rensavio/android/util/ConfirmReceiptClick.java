/*
 * Click action that asks the user to confirm receipt. From the clicked view's context it builds an
 * alert dialog with the view model's confirm-receipt hint and the stored callback, using
 * CommonUtils.showAlertDialog, and shows it at once. call only forwards to onClick.
 */
package com.rensavio.android.util;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Action1;

final class ConfirmReceiptClick implements Action1<View> {

    final BaseViewModel model;
    final MaterialDialog.SingleButtonCallback callback;

    ConfirmReceiptClick(BaseViewModel model, MaterialDialog.SingleButtonCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void call(View view) {
        onClick(view);
    }

    public void onClick(View v) {
        CommonUtils.showAlertDialog(v.getContext(),
                model.getStrings(R.string.hint_confirm_receipt),
                callback)
                .show();
    }
}
