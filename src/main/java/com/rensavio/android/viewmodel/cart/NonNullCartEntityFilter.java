/*
 * Rx filter that keeps a cart entity only when it is not null, so later steps never receive a null
 * entity.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.CartEntity;

import rx.functions.Func1;

class NonNullCartEntityFilter implements Func1<CartEntity, Boolean> {
    final CartViewModel host;

    NonNullCartEntityFilter(CartViewModel host) {
        this.host = host;
    }

    @Override
    public Boolean call(CartEntity cartEntity) {
        return cartEntity != null;
    }
}
