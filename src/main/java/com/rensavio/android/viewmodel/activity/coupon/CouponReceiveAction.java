/*
 * Forwards a coupon claim, meaning the coupon code and the list item it came from, to
 * CouponsViewModel.receiveCoupons, which sends the exchange request.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import rx.functions.Action2;

class CouponReceiveAction implements Action2<String, com.rensavio.android.viewmodel.item.CouponsViewModel> {
    final CouponsViewModel viewModel;

    CouponReceiveAction(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String s, com.rensavio.android.viewmodel.item.CouponsViewModel couponsViewModel) {
        viewModel.receiveCoupons(s, couponsViewModel);
    }
}
