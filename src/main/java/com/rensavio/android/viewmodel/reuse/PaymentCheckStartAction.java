/*
 * Start step of the payment-password check: it sets the shared loading flag when the verification
 * stream is subscribed.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action0;

class PaymentCheckStartAction implements Action0 {

    final PaymentPasswordViewModel viewModel;

    PaymentCheckStartAction(PaymentPasswordViewModel viewModel2) {
        viewModel = viewModel2;
    }

    @Override
    public void call() {
        viewModel.loading.set(true);
    }
}
