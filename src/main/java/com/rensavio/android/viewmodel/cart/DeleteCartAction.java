/*
 * Deletes a single cart item: it wraps the item's cart id in a one-element ListParam, asks the
 * host to delete it in single-item mode (false) with the item attached, and then sends a cart
 * update event on the default RxBus.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.params.ListParam;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import io.galvafen.library.rx.bus.RxBus;

import java.util.ArrayList;

import rx.functions.Action1;

class DeleteCartAction implements Action1<ItemShoppingCartVModel> {
    final CartViewModel host;

    DeleteCartAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(final ItemShoppingCartVModel item) {
        // A fresh mutable list is created because the id is added to it through getId() on the
        // next line.
        ListParam listParam = new ListParam(new ArrayList<String>());
        listParam.getId().add(item.getCartId().getValue());
        host.deleteCartItem(false, item, listParam);
        RxBus.getDefault().send(host, "cart_update_event");
    }
}
