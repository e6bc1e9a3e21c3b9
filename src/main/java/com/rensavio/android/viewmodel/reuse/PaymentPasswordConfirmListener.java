/*
 * Confirm-button handler that calls submitPassword only after validatePassword accepts the entry,
 * so an empty password never starts verification.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

class PaymentPasswordConfirmListener implements View.OnClickListener {

    final PaymentPasswordViewModel viewModel;

    PaymentPasswordConfirmListener(PaymentPasswordViewModel viewModel1) {
        viewModel = viewModel1;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.validatePassword()) {
            viewModel.submitPassword();
        }
    }
}
