/*
 * Completion callback of the time-limit load that lets TimeLimitViewModel show or hide its empty
 * view after each page.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import rx.functions.Action0;

class TimeLimitCompletedAction implements Action0 {
    final TimeLimitViewModel owner;

    TimeLimitCompletedAction(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
