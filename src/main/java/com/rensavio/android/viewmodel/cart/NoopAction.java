/*
 * Rx callback that accepts any value and does nothing, usable where a handler is required but no
 * effect is wanted.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action1;

class NoopAction implements Action1<Object> {
    final CartViewModel host;

    NoopAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(Object o) {

    }
}
