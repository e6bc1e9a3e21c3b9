/*
 * A dialog button handler that carries the text captured when it was built and passes it to
 * cancelOrder only on the positive button. Any button press dismisses the dialog afterwards.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmWithTextCallback implements MaterialDialog.SingleButtonCallback {
    final OrderDetailViewModel viewModel;
    final String text;

    ConfirmWithTextCallback(OrderDetailViewModel viewModel, String text) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            viewModel.cancelOrder(text);
        }
        dialog.dismiss();
    }
}
