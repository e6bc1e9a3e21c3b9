/*
 * Handles a loaded order. It derives orderType from the API status value, adds a header row built
 * from the order, then passes the same entity to initInventories.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.viewmodel.item.OrderDetailHeaderViewModel;

import rx.functions.Action1;

class OrderLoadAction implements Action1<OrderEntity> {
    final OrderDetailViewModel viewModel;

    OrderLoadAction(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(OrderEntity orderEntity) {
        // orderType is set before initInventories runs, so anything reading it there sees the new
        // value.
        viewModel.orderType = OrderType.fromApiValue(orderEntity.getStatus());
        viewModel.getAdapter().add(new OrderDetailHeaderViewModel(orderEntity));
        viewModel.initInventories(orderEntity);
    }
}
