/*
 * Runs when a balance page load completes, after its items were passed to the adapter.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action0;

class EmptyViewToggleAction implements Action0 {
    final BalanceDetailViewModel viewModel;

    EmptyViewToggleAction(BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toggleEmptyView();
    }
}
