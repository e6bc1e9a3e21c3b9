/*
 * Retry action for the search header: it resets the tab view's order by applying an empty string.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import rx.functions.Action0;

class ProductClearAction implements Action0 {
    final ProductMainViewModel viewModel;

    ProductClearAction(ProductMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.tabViewModel.applyOrder("");
    }
}
