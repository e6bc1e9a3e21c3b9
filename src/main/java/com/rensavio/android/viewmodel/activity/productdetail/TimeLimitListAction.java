/*
 * Adds one collected page of time-limit items to TimeLimitViewModel, together with the page info
 * that PageNonEmptyFilter stored.
 */
package com.rensavio.android.viewmodel.activity.productdetail;


import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Action1;

class TimeLimitListAction implements Action1<List<com.rensavio.android.viewmodel.item.TimeLimitViewModel>> {
    final TimeLimitViewModel owner;

    TimeLimitListAction(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<com.rensavio.android.viewmodel.item.TimeLimitViewModel> items) {
        addTimeLimitItems(items);
    }

    public void addTimeLimitItems(List<com.rensavio.android.viewmodel.item.TimeLimitViewModel> items) {
        // On page 1 the first item gets setVisible(false): with 3 items, only item 0 changes.
        // Later pages and empty lists are left alone.
        if (owner.getPage() == 1 && Collections.isNotEmpty(items)) {
            items.get(0).setVisible(false);
        }
        owner.onAddViewModel(owner.pageData, items);
    }
}
