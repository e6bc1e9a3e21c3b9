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
        // the first page replaces the items collected by earlier loads
        if (orderEntityPageDTO.getCurrentPage() == 1) {
            // Without this clear, a refresh would show the old items again above the new first
            // page.
            owner.viewModels.clear();
        }
        owner.page = orderEntityPageDTO;
        return Observable.from(orderEntityPageDTO.getData());
    }
}
