/*
 * Maps each product of an order to an OrderProductViewModel2 that carries the order's creation
 * time and a shipping flag. It then calls updateButtons on the new item before returning it.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.viewmodel.item.OrderProductViewModel2;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class ProductItemMapper implements Func1<OrderProductEntity, OrderProductViewModel2> {
    final OrderDetailViewModel viewModel;
    final OrderEntity entity;

    ProductItemMapper(OrderDetailViewModel viewModel, OrderEntity entity) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public OrderProductViewModel2 call(OrderProductEntity orderProductEntity) {
        // The flag is true only when the order's getSaleSupport() equals the string "1"; any other
        // value gives false.
        boolean shippingOption = Strings.isEquals(entity.getSaleSupport(), "1");
        OrderProductViewModel2 viewModel2 = new OrderProductViewModel2(orderProductEntity, entity.getCreatedAt(), shippingOption);
        // Runs once per product, so each item's buttons are adjusted as it is created.
        viewModel.updateButtons(viewModel2);
        return viewModel2;
    }
}
