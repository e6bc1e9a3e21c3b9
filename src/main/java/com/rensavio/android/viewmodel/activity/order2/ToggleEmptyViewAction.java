/*
 * Completion callback that delegates to the detail view model's toggleEmptyView once the order
 * detail stream completes.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Action0;

/**
 * <p>
 * 切换空数据布局
 */
class ToggleEmptyViewAction implements Action0 {
    final OrderDetailViewModel viewModel;

    ToggleEmptyViewAction(OrderDetailViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        viewModel.toggleEmptyView();
    }
}
