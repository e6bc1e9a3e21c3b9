/*
 * Header reset handler: it does not use the string it receives and runs the owner's
 * onRefreshCallback, if one was set with setOnReset.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class ResetCallback implements Action1 {
    final ProductListViewModel owner;

    ResetCallback(ProductListViewModel owner) {
        this.owner = owner;
    }

    public void onResult(String recommend) {
        if (owner.onRefreshCallback != null) {
            owner.onRefreshCallback.call();
        }
    }

    @Override
    public void call(Object p1) {
        onResult((String) p1);
    }
}
