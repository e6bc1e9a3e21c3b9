/*
 * A dialog button handler that calls OrderDetailViewModel.confirmOrder only for the positive
 * button. The dialog is dismissed on every button, so negative or neutral just close it.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmSubmitCallback implements MaterialDialog.SingleButtonCallback {
    final OrderDetailViewModel viewModel;

    ConfirmSubmitCallback(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            viewModel.confirmOrder();
        }
        dialog.dismiss();
    }
}
