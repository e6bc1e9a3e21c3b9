/*
 * Clears the owner's cached items after a refresh: baseItems always, and productItems as well when
 * built with clearAll true.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action0;

/**
 * Description: 刷新后清除原有的值
 */
class ClearCacheAction implements Action0 {
    final boolean clearAll;
    final HomeViewModel owner;

    ClearCacheAction(HomeViewModel owner, boolean clearAll) {
        this.owner = owner;
        this.clearAll = clearAll;
    }

    @Override
    public void call() {
        if (clearAll) {
            owner.productItems.clear();
        }
        owner.baseItems.clear();
    }
}
