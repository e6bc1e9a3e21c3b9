/*
 * Used by CartViewModel.submitCarts to drop a null order result, so SubmitOrderAction, which reads
 * the order number, never receives null.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.OrderSnEntity;

import rx.functions.Func1;

class OrderSnNonNullFilter implements Func1<OrderSnEntity, Boolean> {
    final CartViewModel cartViewModel;

    OrderSnNonNullFilter(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
    }

    public Boolean isNotNull(OrderSnEntity order) {
        return order != null;
    }

    @Override
    public Boolean call(OrderSnEntity order) {
        return isNotNull(order);
    }
}
