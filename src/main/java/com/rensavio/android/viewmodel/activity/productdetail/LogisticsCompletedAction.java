/*
 * Completion callback for the logistics load. It turns pull-to-refresh back on after
 * onViewAttached disabled it, then toggles the empty view.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import rx.functions.Action0;

class LogisticsCompletedAction implements Action0 {
    final LogisticsViewModel owner;

    LogisticsCompletedAction(LogisticsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.getSwipeRefreshLayout().setEnabled(true);
        owner.toggleEmptyView();
    }
}
