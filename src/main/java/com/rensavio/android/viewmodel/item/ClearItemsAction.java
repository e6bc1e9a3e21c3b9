/*
 * Reset step that always empties the owner's item list, and removes every child view from the flex
 * box only while the view is attached.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearItemsAction implements Action0 {

    final ProductPricesViewModel owner;

    ClearItemsAction(ProductPricesViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.items.clear();
        if (owner.isAttach()) {
            owner.getView().getBinding().flexBox.removeAllViews();
        }
    }
}
