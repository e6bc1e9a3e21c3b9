package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.util.shoppingcart.ShoppingCartUtils;

import rx.functions.Action1;

/**
 * Keeps the select-all flag in line with the items' selection.
 */
class SelectAllStateAction implements Action1<Boolean> {
    final CartViewModel host;

    SelectAllStateAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(Boolean aBoolean) {
        // When every item is selected the flag is set true; otherwise it is cleared only when the
        // event value is false.
        if (ShoppingCartUtils.allSelected(host.getAdapter().getData())) {
            host.isAllSelected.setValue(true);
        } else if (!aBoolean) {
            host.isAllSelected.setValue(false);
        }
    }
}
