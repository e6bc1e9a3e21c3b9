/*
 * Bus handler that refreshes a message-center row's unread flag only when the event key equals
 * that row's messageKey, so one broadcast updates just the matching row.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

class MessageUnreadAction implements Action1<String> {
    final MessageCenterItemViewModel owner;

    MessageUnreadAction(MessageCenterItemViewModel owner) {
        this.owner = owner;
    }

    public void onUnreadChanged(String key) {
        if (Strings.isEquals(key, owner.messageKey))
            owner.refreshUnreadStatus();
    }

    @Override
    public void call(String key) {
        onUnreadChanged(key);
    }
}
