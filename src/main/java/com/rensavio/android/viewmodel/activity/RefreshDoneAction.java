package com.rensavio.android.viewmodel.activity;

import rx.functions.Action0;

/**
 * Runs on the main thread when a balance request's subscription ends, whether it succeeded or
 * failed. It stops the refresh spinner and notifies the adapter.
 */
class RefreshDoneAction implements Action0 {
    final BalanceDetailViewModel viewModel;

    RefreshDoneAction(BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getSwipeRefreshLayout().setRefreshing(false);
        viewModel.getAdapter().notifyDataSetChanged();
    }
}
