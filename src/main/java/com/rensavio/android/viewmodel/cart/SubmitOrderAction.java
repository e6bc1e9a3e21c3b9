/*
 * Opens the order submission screen for an order returned by the buy-carts request, passing its
 * order number to SubmitOrdersActivity.createIntent.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;

import rx.functions.Action1;

class SubmitOrderAction implements Action1<OrderSnEntity> {
    final CartViewModel cartViewModel;

    SubmitOrderAction(CartViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
    }

    public void startSubmitOrder(OrderSnEntity order) {
        // order must be non-null; in submitCarts, OrderSnNonNullFilter runs before this action.
        cartViewModel.getContext().startActivity(SubmitOrdersActivity.createIntent(cartViewModel.getContext(), order.getOrderSn()));
    }

    @Override
    public void call(OrderSnEntity order) {
        startSubmitOrder(order);
    }
}
