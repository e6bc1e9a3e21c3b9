/*
 * Runs for each event the owner receives on its logistic bus channel and restarts the list through
 * the owner's onRefresh.
 */
package com.rensavio.android.viewmodel.team;

import rx.functions.Action1;

class AgentOrderRefreshAction implements Action1<Object> {
    final AgentOrderListViewModel owner;

    AgentOrderRefreshAction(AgentOrderListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        owner.onRefresh();
    }
}
