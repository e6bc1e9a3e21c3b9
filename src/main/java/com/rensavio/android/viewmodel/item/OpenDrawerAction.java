/*
 * Callback that opens the owner's right-hand filter drawer; opening it also hides the soft
 * keyboard.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class OpenDrawerAction implements Action0 {

    final ProductMainViewModel owner;

    OpenDrawerAction(ProductMainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.openFilterDrawer();
    }
}
