/*
 * Empties the category list's shared viewModels when the load subscription starts, so each load
 * rebuilds its rows from scratch.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearViewModelsAction implements Action0 {
    final CategoryListViewModel owner;

    ClearViewModelsAction(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.viewModels.clear();
    }
}
