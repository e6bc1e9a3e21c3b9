package com.rensavio.android.viewmodel.team;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.OrderEntity;

import rx.Observable;
import rx.functions.Func1;

/**
 * Records the received page on the owner and emits its orders one at a time.
 */
class AgentOrderPageFunc implements Func1<PageDTO<OrderEntity>, Observable<OrderEntity>> {
    final AgentOrderListViewModel owner;

    AgentOrderPageFunc(AgentOrderListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<OrderEntity> call(PageDTO<OrderEntity> orderEntityPageDTO) {
        // Each page replaces the items collected by the earlier load: onAddViewModel appends them
        // after the rows already shown, and clears those first on page 1.
        owner.viewModels.clear();
        owner.page = orderEntityPageDTO;
        return Observable.from(orderEntityPageDTO.getData());
    }
}
