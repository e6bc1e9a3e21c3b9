/*
 * Applies the search key from the header as the tab view's order, but only while the owning view
 * model is attached.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import rx.functions.Action1;

class ProductSearchAction implements Action1<String> {
    final ProductMainViewModel viewModel;

    ProductSearchAction(ProductMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String key) {
        if (viewModel.isAttach()) {
            viewModel.tabViewModel.applyOrder(key);
        }
    }
}
