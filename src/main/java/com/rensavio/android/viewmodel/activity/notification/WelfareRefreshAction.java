/*
 * Bus event handler that ignores the event value and triggers a full refresh of the owning welfare
 * list.
 */
package com.rensavio.android.viewmodel.activity.notification;

import rx.functions.Action1;

class WelfareRefreshAction implements Action1<Object> {
    final WelfareDetailViewModel owner;

    WelfareRefreshAction(WelfareDetailViewModel owner) {
        this.owner = owner;
    }

    public void call(Object ignored) {
        owner.onRefresh();
    }
}
