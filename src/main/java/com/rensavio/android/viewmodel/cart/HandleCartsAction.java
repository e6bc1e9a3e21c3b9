/*
 * Rx callback that hands each received carts response to the host's loadCartData and adds no logic
 * of its own.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.CartsDTO;

import rx.functions.Action1;

class HandleCartsAction implements Action1<CartsDTO> {
    final CartViewModel host;

    HandleCartsAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(CartsDTO cartsDTO) {
        host.loadCartData(cartsDTO);
    }
}
