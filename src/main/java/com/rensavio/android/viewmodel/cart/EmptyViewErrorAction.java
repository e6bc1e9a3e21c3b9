/*
 * Error handler that ignores the throwable and only toggles the owner's empty view, so a failed
 * load still updates it.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action1;

/**
 * Description: 错误时切换emptyView
 */

class EmptyViewErrorAction implements  Action1<Throwable> {
    final HomeViewModel owner;

    EmptyViewErrorAction(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {
        owner.toggleEmptyView();
    }
}
