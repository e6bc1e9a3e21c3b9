/*
 * Runs when an agent order load completes and asks the owning list view model to toggle its empty
 * view.
 */
package com.rensavio.android.viewmodel.team;

import rx.functions.Action0;

class AgentOrderCompleteAction implements Action0 {
    final AgentOrderListViewModel owner;

    AgentOrderCompleteAction(AgentOrderListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
