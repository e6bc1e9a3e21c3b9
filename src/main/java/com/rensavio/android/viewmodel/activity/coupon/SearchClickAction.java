/*
 * Search-button handler for the product search screen. While the view model is attached, it
 * refreshes the history panel, shows it and reloads the product list.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import rx.functions.Action0;

class SearchClickAction implements Action0 {
    final SearchProductViewModel viewModel;

    SearchClickAction(SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // Nothing happens after the view detaches, because each step reaches into view bindings or
        // child view models.
        if (viewModel.isAttach()) {
            viewModel.searchResultItem.refresh();
            viewModel.setLoadingVisible(true);
            viewModel.reload();
        }
    }
}
