/*
 * Handles the buy command: it collects the ids of the selected cart items from the adapter's data,
 * then either shows a snackbar when none are selected or submits them to the host wrapped in a
 * BuyCartsParam.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.R;
import com.rensavio.android.entity.params.BuyCartsParam;
import com.rensavio.android.util.shoppingcart.ShoppingCartUtils;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;

import rx.functions.Action0;

class BuySelectedAction implements Action0 {
    final CartViewModel host;

    BuySelectedAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        ArrayList<String> ids = ShoppingCartUtils.getSelectedCartIds(host.getAdapter().getData());
        // With no selection nothing is submitted, and the user only sees the unselected-carts
        // hint.
        if (Collections.isEmpty(ids)) {
            UIHelper.snackBar(host.getRootView(), host.getStrings(R.string.hint_un_selected_carts));
        } else {
            host.submitCarts(new BuyCartsParam(ids));
        }
    }
}
