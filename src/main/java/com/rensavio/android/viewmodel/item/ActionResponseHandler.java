/*
 * Reacts to a successful welfare action response: it broadcasts an empty order-status event,
 * stores the returned order number, then dispatches by action type.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.WelfareActionEntity;

import io.galvafen.library.rx.bus.RxBus;

import rx.functions.Action1;

class ActionResponseHandler implements Action1<WelfareActionEntity> {
    final WelfareNotificationViewModel viewModel;
    final String actionType;

    ActionResponseHandler(WelfareNotificationViewModel viewModel, String actionType) {
        this.viewModel = viewModel;
        this.actionType = actionType;
    }

    @Override
    public void call(WelfareActionEntity entity) {
        // 通知订单状态变化
        RxBus.getDefault().send("" , "order_status_event");
        // Set before handleAction, which reads orderSn when opening the order-submission screen.
        viewModel.orderSn = entity.getOrderSn();
        viewModel.handleAction(actionType, entity);
    }
}
