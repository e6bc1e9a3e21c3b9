package com.rensavio.android.viewmodel.team;

import rx.functions.Action1;

/**
 * Hands the page's items, with the latest page, to the owner. The count value itself is not
 * used.
 */
class AgentOrderAddAction implements Action1<Integer> {
    final AgentOrderListViewModel owner;

    AgentOrderAddAction(AgentOrderListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer integer) {
        owner.onAddViewModel(owner.page, owner.viewModels);
    }
}
