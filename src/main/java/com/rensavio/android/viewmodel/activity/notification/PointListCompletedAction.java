/*
 * Completion callback for the points load that asks the owning view model to toggle its empty
 * view.
 */
package com.rensavio.android.viewmodel.activity.notification;

import rx.functions.Action0;

class PointListCompletedAction implements Action0 {
    final PointListViewModel owner;

    PointListCompletedAction(PointListViewModel owner) {
        this.owner = owner;
    }

    public void call() {

        owner.toggleEmptyView();
    }
}
