/*
 * Close-button handler that dismisses the payment-password dialog without verifying anything or
 * running onSuccess.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

class PaymentPasswordDismissListener implements View.OnClickListener {

    final PaymentPasswordViewModel viewModel;

    PaymentPasswordDismissListener(PaymentPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.getView().getDialog().dismiss();
    }
}
