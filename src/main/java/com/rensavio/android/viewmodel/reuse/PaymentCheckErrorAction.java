/*
 * Error step of the payment-password check: it clears the loading flag and shows the throwable's
 * message as a toast.
 */
package com.rensavio.android.viewmodel.reuse;

import io.galvafen.utils.common.ToastHelper;

import rx.functions.Action1;

class PaymentCheckErrorAction implements Action1<Throwable> {

    final PaymentPasswordViewModel viewModel;

    PaymentCheckErrorAction(PaymentPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Throwable throwable) {
        viewModel.loading.set(false);
        if (throwable != null) {
            // Appending "" turns a null message into the text "null" rather than passing null on.
            ToastHelper.showMessage(viewModel.getContext(), throwable.getMessage() + "");
        }
    }
}
