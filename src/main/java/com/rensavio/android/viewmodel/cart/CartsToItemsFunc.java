/*
 * Turns a carts response into the item-list stream by passing its cart list to the host's group
 * builder with a null activity, unlike ActivityToItemsFunc, which passes its own activity.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class CartsToItemsFunc implements Func1<CartsDTO, Observable<List<ItemShoppingCartVModel>>> {
    final CartViewModel host;

    CartsToItemsFunc(CartViewModel host) {
        this.host = host;
    }

    @Override
    public Observable<List<ItemShoppingCartVModel>> call(CartsDTO cartsDTO) {
        return host.buildGroupCartItems(null, cartsDTO.getCarts());
    }
}
