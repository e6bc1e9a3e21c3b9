/*
 * Completion callback for the message center load; asks the owning view model to toggle its empty
 * view once the stream ends.
 */
package com.rensavio.android.viewmodel.activity.notification;

import rx.functions.Action0;

class MessageCenterCompletedAction implements Action0 {
    final MessageCenterViewModel owner;

    MessageCenterCompletedAction(MessageCenterViewModel owner) {
        this.owner = owner;
    }

    public void call() {
        owner.toggleEmptyView();
    }
}
