/*
 * Reloads the order detail page for each status event it receives; a null event is ignored, so
 * nothing is cleared or fetched again.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.event.OrderStatusEvent;

import rx.functions.Action1;

/**
 * <p>
 * 刷新数据
 */
class OrderStatusAction implements Action1<OrderStatusEvent> {
    final OrderDetailViewModel viewModel;

    OrderStatusAction(OrderDetailViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call(OrderStatusEvent status) {
        if (status == null) return;
        viewModel.onRefresh();
    }
}
