/*
 * Completion callback that only asks the host to recompute its totals.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action0;

class UpdateTotalsAction implements Action0 {
    final CartViewModel host;

    UpdateTotalsAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call() {
        host.updateTotals();
    }
}
