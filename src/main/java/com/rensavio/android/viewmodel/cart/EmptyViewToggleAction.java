/*
 * No-argument callback that toggles the HomeViewModel owner's empty view each time it is invoked.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action0;

/**
 * Description: 控制emptyView的显示
 */
class EmptyViewToggleAction implements  Action0 {
    final HomeViewModel owner;

    EmptyViewToggleAction(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
