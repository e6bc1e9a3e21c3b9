/*
 * Turns each order entity from a loaded page into one delivery notification item view model. The
 * owner reference is stored here but never read.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel;

import rx.functions.Func1;

class AgentOrderToItemFunc implements Func1<OrderEntity, DeliveryNotificationViewModel> {
    final AgentOrderListViewModel owner;

    AgentOrderToItemFunc(AgentOrderListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public DeliveryNotificationViewModel call(OrderEntity orderEntity) {
        return new DeliveryNotificationViewModel(orderEntity);
    }
}
