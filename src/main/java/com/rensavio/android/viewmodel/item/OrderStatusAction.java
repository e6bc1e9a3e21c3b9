/*
 * Consumer for order-status results. It copies the four counts from the entity into the matching
 * observable fields of MineOrdersViewModel, which the badge bindings display. It runs on the main
 * thread because fetchOrderStatus observes there.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.OrderStatusEntity;

import rx.functions.Action1;

class OrderStatusAction implements Action1<OrderStatusEntity> {
    final MineOrdersViewModel viewModel;

    OrderStatusAction(MineOrdersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void applyOrderStatus(OrderStatusEntity orderStatus) {
        viewModel.waitingPayCount.set(orderStatus.getWaitingPay());
        viewModel.waitingDeliverCount.set(orderStatus.getWaitingDeliver());
        viewModel.deliveredCount.set(orderStatus.getDelivered());
        viewModel.afterMarketCount.set(orderStatus.getAfterMarket());
    }

    @Override
    public void call(OrderStatusEntity o) {
        applyOrderStatus(o);
    }
}
