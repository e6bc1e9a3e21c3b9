/*
 * A completion step for the coupon list. It updates the footer and toggles the empty view, then
 * redraws the adapter once after all items have been added.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Action0;

class RefreshListAction implements Action0 {
    final CouponsChooseViewModel viewModel;

    RefreshListAction(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.updateFooter();
        viewModel.toggleEmptyView();
        viewModel.getAdapter().notifyDataSetChanged();
    }
}
