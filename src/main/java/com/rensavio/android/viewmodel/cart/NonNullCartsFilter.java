/*
 * Rx filter that keeps a carts response only when it is not null, so later steps never receive a
 * null response.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.CartsDTO;

import rx.functions.Func1;

class NonNullCartsFilter implements Func1<CartsDTO, Boolean> {
    final CartViewModel host;

    NonNullCartsFilter(CartViewModel host) {
        this.host = host;
    }

    @Override
    public Boolean call(CartsDTO cartsDTO) {
        return cartsDTO != null;
    }
}
