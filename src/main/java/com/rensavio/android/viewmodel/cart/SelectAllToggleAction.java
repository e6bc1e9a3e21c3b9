package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;

import rx.functions.Action1;

/**
 * Applies a change of edit mode to the cart: its title and footer menu follow the new mode.
 */
class SelectAllToggleAction implements Action1<Boolean> {
    final CartViewModel host;

    SelectAllToggleAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(Boolean aBoolean) {
        // With no data it shows the loading hint instead of changing any selection.
        if (Collections.isEmpty(host.getAdapter().getData())) {
            UIHelper.snackBar(host.getRootView(), host.getStrings(R.string.hint_Loading));
        } else {
            host.applyEditMode(aBoolean);
        }
    }
}
