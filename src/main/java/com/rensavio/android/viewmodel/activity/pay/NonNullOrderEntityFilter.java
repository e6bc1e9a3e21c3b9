/*
 * Drops a null order from the detail stream so showOrderItems never receives null; in that case no
 * rows are added.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.entity.OrderEntity;

import rx.functions.Func1;

/**
 * 过滤非空Observable
 * (orders) OrderEntity
 */
class NonNullOrderEntityFilter implements Func1<OrderEntity, Boolean> {
    final ChoosePayModeViewModel owner;

    NonNullOrderEntityFilter(ChoosePayModeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(OrderEntity orderEntity) {
        return orderEntity != null;
    }
}
