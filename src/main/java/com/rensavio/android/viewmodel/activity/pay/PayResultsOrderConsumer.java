/*
 * Handles the loaded order on the results page: stores the total shown by the continue-pay footer,
 * binds that footer, then shows the result row.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.entity.OrderEntity;

import rx.functions.Action1;

/**
 * 显示订单详情
 */
class PayResultsOrderConsumer implements Action1<OrderEntity> {
    final PayResultsViewModel owner;

    PayResultsOrderConsumer(PayResultsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(OrderEntity orderEntity) {
        owner.totalAmount.setValue(orderEntity.getPayTotalAmount());
        //设置脚部视图
        owner.bindFooter(owner.getFooterContainer());
        owner.showPendingState();
    }
}
