/*
 * Rx filter that keeps only items whose selected flag differs from the target value; for example,
 * with a target of true, an unselected item passes and a selected one is dropped.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import rx.functions.Func1;

class SelectionDiffFilter implements Func1<ItemShoppingCartVModel, Boolean> {
    final CartViewModel host;
    final boolean expected;

    SelectionDiffFilter(CartViewModel host, boolean selected) {
        this.host = host;
        this.expected = selected;
    }

    @Override
    public Boolean call(ItemShoppingCartVModel item) {
        return item.getSelected().get() != expected;
    }
}
