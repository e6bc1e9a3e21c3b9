/*
 * Completion step of the payment-password check: it clears the shared loading flag once the
 * verification stream finishes normally.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action0;

class PaymentCheckCompletedAction implements Action0 {

    final PaymentPasswordViewModel viewModel;

    PaymentCheckCompletedAction(PaymentPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.loading.set(false);
    }
}
