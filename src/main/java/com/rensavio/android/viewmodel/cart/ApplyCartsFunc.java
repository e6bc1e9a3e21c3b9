package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Rebuilds the cart item list from host.cartData.
 */
class ApplyCartsFunc implements Func1<List<ItemShoppingCartVModel>, Observable<List<ItemShoppingCartVModel>>> {
    final CartViewModel host;

    ApplyCartsFunc(CartViewModel host) {
        this.host = host;
    }

    // the incoming list is ignored; items are built again from the stored cart data
    @Override
    public Observable<List<ItemShoppingCartVModel>> call(List<ItemShoppingCartVModel> items) {
        // Whatever list arrives upstream is dropped in favour of the stored cart data.
        return host.fetchCartItems(host.cartData);
    }
}
