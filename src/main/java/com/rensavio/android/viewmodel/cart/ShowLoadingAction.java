/*
 * Shows a loading indicator in the host's context using the loading hint text; nothing in this
 * class hides it again.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.R;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {
    final CartViewModel host;

    ShowLoadingAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        LoadingHelper.showMaterLoading(host.getContext(), host.getStrings(R.string.hint_Loading));
    }
}
