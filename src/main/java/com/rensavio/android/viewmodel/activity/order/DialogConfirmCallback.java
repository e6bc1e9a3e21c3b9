/*
 * Button callback for a MaterialDialog: any click routed here, whichever button it was, makes the
 * order view model start setting a pay password.
 */
package com.rensavio.android.viewmodel.activity.order;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogConfirmCallback implements MaterialDialog.SingleButtonCallback {
    final SubmitOrderViewModel viewModel;

    DialogConfirmCallback(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        viewModel.startSetPayPassword();
    }
}
