/*
 * A zero-argument RxJava callback that asks the points-detail view model to toggle its empty view
 * each time it runs.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action0;

class EmptyViewToggleAction2 implements Action0 {
    final PointsDetailViewModel viewModel;

    EmptyViewToggleAction2(PointsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toggleEmptyView();
    }
}
