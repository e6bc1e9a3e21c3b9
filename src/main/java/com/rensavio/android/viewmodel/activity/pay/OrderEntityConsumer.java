/*
 * Hands each non-null order from the detail request to showOrderItems, which fills the pay-mode
 * list and reveals the footer.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.entity.OrderEntity;

import rx.functions.Action1;

/**
 * 订单详情
 */
class OrderEntityConsumer implements Action1<OrderEntity> {
    final ChoosePayModeViewModel owner;

    OrderEntityConsumer(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(OrderEntity entity) {
        owner.showOrderItems(entity);
    }
}
