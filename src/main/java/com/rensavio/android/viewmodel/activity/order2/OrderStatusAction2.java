/*
 * A completion step for an order load. It creates the bottom detail row from the order and keeps
 * it in detailItem, adds it to the adapter, redraws the whole list and binds the footer for that
 * order.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.viewmodel.item.OrderDetailBottomViewModel;

import rx.functions.Action0;

class OrderStatusAction2 implements Action0 {
    final OrderDetailViewModel viewModel;
    final OrderEntity entity;

    OrderStatusAction2(OrderDetailViewModel viewModel, OrderEntity entity) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public void call() {
        viewModel.detailItem = new OrderDetailBottomViewModel(entity);
        viewModel.getAdapter().add(viewModel.detailItem);
        viewModel.getAdapter().notifyDataSetChanged();
        viewModel.bindFooter(entity);
    }
}
