/*
 * Completion callback for the delivery list load: once the stream finishes, it asks the owning
 * view model to toggle its empty view.
 */
package com.rensavio.android.viewmodel.activity.notification;

import rx.functions.Action0;

class DeliveryCompletedAction implements Action0 {
    final DeliveryNotificationViewModel owner;

    DeliveryCompletedAction(DeliveryNotificationViewModel owner) {
        this.owner = owner;
    }

    public void call() {

        owner.toggleEmptyView();
    }
}
