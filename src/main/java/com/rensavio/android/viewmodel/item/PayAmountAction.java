/*
 * Passes each emitted pay amount to setPayAmount, which stores it unformatted in the bound
 * pay-amount text.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class PayAmountAction implements Action1<String> {
    final SubmitPriceViewModel viewModel;

    PayAmountAction(SubmitPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String payPrice) {
        viewModel.setPayAmount(payPrice);
    }
}
