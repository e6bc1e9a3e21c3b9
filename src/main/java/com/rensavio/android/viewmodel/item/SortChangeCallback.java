/*
 * Takes the sort key chosen in the header and stores it as the owner's sortOrder, which becomes
 * the "sort" query parameter. It then asks for a refresh after the usual delay.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class SortChangeCallback implements Action1 {
    final ProductListViewModel owner;

    SortChangeCallback(ProductListViewModel owner) {
        this.owner = owner;
    }

    public void onSortChanged(String sort) {
        owner.sortOrder = sort;
        owner.refreshWithDelay();
    }

    @Override
    public void call(Object p1) {
        onSortChanged((String) p1);
    }
}
