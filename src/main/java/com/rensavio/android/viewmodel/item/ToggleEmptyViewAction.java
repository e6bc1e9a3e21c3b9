/*
 * Asks the category list to update its empty view once the category load completes.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ToggleEmptyViewAction implements Action0 {
    final CategoryListViewModel owner;

    ToggleEmptyViewAction(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
