package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action1;

/**
 * Re-reads the unread state of the header message icon on any unread or login event.
 */
class UnreadRefreshAction implements Action1<Object> {
    final MessageButtonViewModel owner;

    UnreadRefreshAction(MessageButtonViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object event) {
        // The payload is ignored; every event triggers a full re-read.
        owner.refreshUnread();
    }
}
