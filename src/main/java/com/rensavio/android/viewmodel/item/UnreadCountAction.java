/*
 * Bus handler that makes a message-center row re-read its consult state. The count payload is
 * ignored, and non-consult rows do nothing because refreshConsultMessage checks the type.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class UnreadCountAction implements Action1<Integer> {
    final MessageCenterItemViewModel owner;

    UnreadCountAction(MessageCenterItemViewModel owner) {
        this.owner = owner;
    }

    public void onUnreadCountChanged(Integer count) {
        owner.refreshConsultMessage();
    }

    @Override
    public void call(Integer count) {
        onUnreadCountChanged(count);
    }
}
