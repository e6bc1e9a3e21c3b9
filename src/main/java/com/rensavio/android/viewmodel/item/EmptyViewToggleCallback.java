/*
 * Completion action for the product list fetch: when the stream completes, it asks the owning list
 * to toggle its empty view.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class EmptyViewToggleCallback implements Action0 {
    final ProductListViewModel owner;

    EmptyViewToggleCallback(ProductListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
