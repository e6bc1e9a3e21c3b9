/*
 * Maps each product entity of one order to a row view model. Every row is tagged with the serial
 * number of the captured order.
 */
package com.rensavio.android.util;

import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.viewmodel.item.OrderProductViewModel;

import rx.functions.Func1;

final class OrderProductMapper implements Func1<OrderProductEntity, OrderProductViewModel> {

    final OrderEntity order;

    OrderProductMapper(OrderEntity order) {
        this.order = order;
    }

    @Override
    public OrderProductViewModel call(OrderProductEntity orderProductEntity) {
        // The order must be non-null, and its serial number is read again for each product that is
        // mapped.
        return new OrderProductViewModel(orderProductEntity, order.getOrderSn());
    }
}
