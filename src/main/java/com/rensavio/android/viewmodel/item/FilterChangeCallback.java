/*
 * Takes the string sent by the header's filter control and stores it as the list's sortOrder,
 * which buildQueryParams sends as "sort". It then schedules a delayed refresh.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class FilterChangeCallback implements Action1 {
    final ProductListViewModel owner;

    FilterChangeCallback(ProductListViewModel owner) {
        this.owner = owner;
    }

    public void onFilterChanged(String sort) {
        owner.sortOrder = sort;
        owner.refreshWithDelay();
    }

    @Override
    public void call(Object p1) {
        // The raw Action1 passes an Object, so a value that is not a String fails at this cast.
        onFilterChanged((String) p1);
    }
}
