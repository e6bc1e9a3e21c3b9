/*
 * Handles the result of orderBuy: a non-null result opens SubmitOrdersActivity with its order
 * number.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;

import rx.functions.Action1;

class OrderSubmitAction implements Action1<OrderSnEntity> {
    final ProductDetailsViewModel owner;

    OrderSubmitAction(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    public void onOrderSubmitted(OrderSnEntity result) {
        if (result != null) {
            owner.getContext().startActivity(SubmitOrdersActivity.createIntent(owner.getContext(), result.getOrderSn()));
        }
        // This runs for null results too, so the attribute dialog hides whether or not the next
        // screen opened.
        owner.cartDialog.hide();
    }

    @Override
    public void call(OrderSnEntity orderSnEntity) {
        onOrderSubmitted(orderSnEntity);
    }
}
