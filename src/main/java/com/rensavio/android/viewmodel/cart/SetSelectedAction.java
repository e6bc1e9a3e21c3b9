/*
 * Rx action that sets each received item's selected flag to the value fixed at construction, so
 * every item handled by one instance gets that same value.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import rx.functions.Action1;

class SetSelectedAction implements Action1<ItemShoppingCartVModel> {
    final CartViewModel host;
    final boolean selected;

    SetSelectedAction(CartViewModel host, boolean selected) {
        this.host = host;
        this.selected = selected;
    }

    @Override
    public void call(ItemShoppingCartVModel item) {
        item.setSelected(selected);
    }
}
