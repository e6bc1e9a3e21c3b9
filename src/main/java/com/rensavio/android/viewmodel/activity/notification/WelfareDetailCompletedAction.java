/*
 * Completion callback for the welfare list load that asks the owning view model to toggle its
 * empty view.
 */
package com.rensavio.android.viewmodel.activity.notification;

import rx.functions.Action0;

class WelfareDetailCompletedAction implements Action0 {
    final WelfareDetailViewModel owner;

    WelfareDetailCompletedAction(WelfareDetailViewModel owner) {
        this.owner = owner;
    }

    public void call() {

        owner.toggleEmptyView();
    }
}
