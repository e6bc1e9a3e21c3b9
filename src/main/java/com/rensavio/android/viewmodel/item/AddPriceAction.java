/*
 * Forwards each emitted add-price string to setAddPrice, which formats it into the bound add-price
 * text.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class AddPriceAction implements Action1<String> {
    final SubmitPriceViewModel viewModel;

    AddPriceAction(SubmitPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String addPrice) {
        viewModel.setAddPrice(addPrice);
    }
}
