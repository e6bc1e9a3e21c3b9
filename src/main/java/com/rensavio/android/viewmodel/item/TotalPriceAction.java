/*
 * Passes each emitted order total to setTotalPrice, which formats it through the total-price
 * string and updates the bound text.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class TotalPriceAction implements Action1<String> {
    final SubmitPriceViewModel viewModel;

    TotalPriceAction(SubmitPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String totalPrice) {
        viewModel.setTotalPrice(totalPrice);
    }
}
