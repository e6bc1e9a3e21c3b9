/*
 * Cleanup run when the points-detail stream unsubscribes. It stops the swipe-refresh spinner and
 * then tells the adapter that its whole data set changed.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action0;

class RefreshDoneAction2 implements Action0 {
    final PointsDetailViewModel viewModel;

    RefreshDoneAction2(PointsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getSwipeRefreshLayout().setRefreshing(false);
        viewModel.getAdapter().notifyDataSetChanged();
    }
}
