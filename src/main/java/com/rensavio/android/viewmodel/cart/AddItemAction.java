/*
 * Runs for each added cart item: it recalculates the host's totals first and then asks the host to
 * update the group hint for that same item.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;

import rx.functions.Action1;

class AddItemAction implements Action1<ItemShoppingCartVModel> {
    final CartViewModel host;

    AddItemAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(ItemShoppingCartVModel cartVModel) {
        host.updateTotals();
        host.updateGroupHint(cartVModel);
    }
}
