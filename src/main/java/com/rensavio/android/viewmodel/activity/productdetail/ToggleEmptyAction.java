/*
 * Action that makes ProductDetailsViewModel show or hide its empty view whenever an Rx stream
 * invokes it.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import rx.functions.Action0;

class ToggleEmptyAction implements Action0 {
    final ProductDetailsViewModel owner;

    ToggleEmptyAction(ProductDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
