/*
 * Action that makes MineViewModel re-evaluate its empty view by forwarding to toggleEmptyView.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action0;

class EmptyViewToggleAction2 implements Action0 {
    final MineViewModel host;

    EmptyViewToggleAction2(MineViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        host.toggleEmptyView();
    }
}
