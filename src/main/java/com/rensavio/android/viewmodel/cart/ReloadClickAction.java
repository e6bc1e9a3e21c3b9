/*
 * Click handler for reloading the Mine screen; it ignores the clicked view and calls the host's
 * observeUserUpdates.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

import rx.functions.Action1;

class ReloadClickAction implements Action1<View> {
    final MineViewModel host;

    ReloadClickAction(MineViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        host.observeUserUpdates();
    }
}
