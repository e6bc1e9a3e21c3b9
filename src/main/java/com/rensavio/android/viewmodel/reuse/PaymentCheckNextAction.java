/*
 * Success step of the payment-password check: it runs the owner's onSuccess callback and then
 * closes the dialog.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action1;

class PaymentCheckNextAction implements Action1<Object> {

    final PaymentPasswordViewModel viewModel;

    PaymentCheckNextAction(PaymentPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object object) {
        if (viewModel.onSuccess != null) {
            viewModel.onSuccess.call();
            // The dismiss call sits inside the null check, so if onSuccess is null the dialog
            // stays open after a successful check.
            viewModel.getView().getDialog().dismiss();
        }
    }
}
