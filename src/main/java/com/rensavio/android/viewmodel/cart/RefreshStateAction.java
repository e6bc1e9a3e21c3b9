/*
 * Completion callback that only tells the host its data has finished loading.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action0;

class RefreshStateAction implements Action0 {
    final CartViewModel host;

    RefreshStateAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        host.onDataLoaded();
    }
}
