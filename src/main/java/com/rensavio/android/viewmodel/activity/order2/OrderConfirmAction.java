/*
 * Success step after an order is confirmed. It reloads the detail page, shows a confirmation
 * snackbar, and broadcasts an OrderStatusEvent that marks this order TRANSACTION_COMPLETE on the
 * order_status_event channel.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.R;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

/**
 * <p>确认收货成功</p>
 */
class OrderConfirmAction implements Action1<Object> {
    final OrderDetailViewModel viewModel;

    OrderConfirmAction(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.onRefresh();
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_confirm_order));
        // The detail view model's own bus filter accepts only WAITING_DELIVERY events, so this
        // event does not trigger a second refresh there.
        RxBus.getDefault().send(new OrderStatusEvent(viewModel.orderId, OrderType.TRANSACTION_COMPLETE), "order_status_event");
    }
}
