package com.rensavio.android.viewmodel.team;

import com.rensavio.android.viewmodel.item.DeliveryNotificationViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * Adds one page's item view models to the owner's list for that page.
 */
class AgentOrderAppendAction implements Action1<List<DeliveryNotificationViewModel>> {
    final AgentOrderListViewModel owner;

    AgentOrderAppendAction(AgentOrderListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<DeliveryNotificationViewModel> itemViewModels) {
        owner.viewModels.addAll(itemViewModels);
    }
}
