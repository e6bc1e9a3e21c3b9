/*
 * Completion callback for the activities list load; it asks its owner to toggle the empty view.
 */
package com.rensavio.android.viewmodel.cart;

import rx.functions.Action0;

/**
 * Description: 加载完成后切换空View
 */
class ActivitiesCompleteAction implements Action0 {
    final ActivitiesListViewModel owner;

    ActivitiesCompleteAction(ActivitiesListViewModel owner) {
        this.owner = owner;
    }


    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
