/*
 * Passes each emitted product discount to setProductMinusPrice, which formats it with the
 * minus-price string and updates the bound text.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class ProductMinusAction implements Action1<String> {
    final SubmitPriceViewModel viewModel;

    ProductMinusAction(SubmitPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String minusPrice) {
        viewModel.setProductMinusPrice(minusPrice);
    }
}
