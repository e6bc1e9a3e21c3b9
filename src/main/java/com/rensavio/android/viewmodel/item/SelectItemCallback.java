/*
 * Runs when a price cell is tapped. The tapped cell is not examined; the owner's onSelectListener,
 * when set, is called with true.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class SelectItemCallback implements Action1 {
    final ProductSelectedViewModel owner;

    SelectItemCallback(ProductSelectedViewModel owner) {
        this.owner = owner;
    }

    public void onItemSelected(PriceItemViewModel vm) {
        if (owner.onSelectListener != null) {
            owner.onSelectListener.call(true);
        }
    }

    @Override
    public void call(Object p1) {
        onItemSelected((PriceItemViewModel) p1);
    }
}
