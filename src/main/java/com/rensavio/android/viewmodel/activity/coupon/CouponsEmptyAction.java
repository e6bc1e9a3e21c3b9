/*
 * Runs when the coupon load stream completes and asks the screen view model to toggle its empty
 * view.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import rx.functions.Action0;

class CouponsEmptyAction implements Action0 {
    final CouponsViewModel viewModel;

    CouponsEmptyAction(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toggleEmptyView();
    }
}
