/*
 * Handles deleting the selected cart items: it reads the selected ids from the adapter and warns
 * with a snackbar if there are none; otherwise it shows a confirmation dialog before anything is
 * deleted.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.R;
import com.rensavio.android.entity.params.ListParam;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.util.shoppingcart.ShoppingCartUtils;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

class DeleteSelectedAction implements Action0 {
    final CartViewModel host;

    DeleteSelectedAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        ArrayList<String> ids = ShoppingCartUtils.getSelectedCartIds(host.getAdapter().getData());
        if (Collections.isEmpty(ids)) {
            UIHelper.snackBar(host.getRootView(), host.getStrings(R.string.hint_un_selected_delete_carts));
        } else {
            // The delete runs only from the confirm callback, in bulk mode (true) with no single
            // item, using the params the dialog hands back rather than the ids built here.
            DialogUtil.showDeleteCartGoodsConfirm(host.getContext(), new ListParam(ids), new Action1<ListParam>() {
                @Override
                public void call(ListParam params) {
                    host.deleteCartItem(true, null, params);
                }
            });

        }
    }
}
