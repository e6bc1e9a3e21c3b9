/*
 * Passes each emitted coupon discount to setCouponMinusPrice, which formats it with the
 * minus-price string and updates the bound text.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class CouponMinusAction implements Action1<String> {
    final SubmitPriceViewModel viewModel;

    CouponMinusAction(SubmitPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String couponMinusPrice) {
        viewModel.setCouponMinusPrice(couponMinusPrice);
    }
}
