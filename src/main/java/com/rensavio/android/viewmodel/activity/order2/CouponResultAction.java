/*
 * Returns the chosen coupon to the calling activity. Whatever coupon holds (null after a deselect)
 * goes in the extra named data with result code 444, and then the activity finishes.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.content.Intent;

import rx.functions.Action0;

class CouponResultAction implements Action0 {
    final CouponsChooseViewModel viewModel;

    CouponResultAction(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Intent data = new Intent();
        data.putExtra("data", viewModel.coupon);
        viewModel.getView().getActivity().setResult(444, data);
        viewModel.getView().getActivity().finish();
    }
}
