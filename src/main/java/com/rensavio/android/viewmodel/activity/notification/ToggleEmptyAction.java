/*
 * Calls toggleEmptyView on the owner once the notification loading chain completes.
 */
package com.rensavio.android.viewmodel.activity.notification;

import rx.functions.Action0;

class ToggleEmptyAction implements Action0 {
    final SystemNotificationViewModel owner;

    ToggleEmptyAction(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
