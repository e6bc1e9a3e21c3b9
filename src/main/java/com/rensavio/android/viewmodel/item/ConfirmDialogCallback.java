/*
 * Handles a button press in the welfare confirmation dialog, requesting the "want-point" action
 * only when the positive button is pressed and the dialog was opened for points.
 */
package com.rensavio.android.viewmodel.item;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmDialogCallback implements MaterialDialog.SingleButtonCallback {
    final WelfareNotificationViewModel viewModel;
    final boolean confirmed;

    ConfirmDialogCallback(WelfareNotificationViewModel viewModel, boolean confirmed) {
        this.viewModel = viewModel;
        this.confirmed = confirmed;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Negative or neutral presses, or a dialog built with confirmed false, do nothing.
        if (which == DialogAction.POSITIVE && confirmed) {
            viewModel.requestAction("want-point");
        }
    }
}
