/*
 * Click handler that flips the host's edit mode, but only when the adapter has data; with an empty
 * cart it shows the hint for not having added any carts instead.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;

import rx.functions.Action1;

class SelectAllClickAction implements Action1<View> {
    final CartViewModel host;

    SelectAllClickAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View o) {
        if (Collections.isEmpty(host.getAdapter().getData())) {
            UIHelper.snackBar(host.getRootView(), host.getStrings(R.string.hint_un_add_carts));
        } else {
            host.isEditMode.setValue(!host.isEditMode.getValue());
        }
    }
}
