/*
 * Runs when a cancel-order request emits. It reloads the order detail, shows the cancel hint in a
 * snackbar and broadcasts an OrderStatusEvent marked TRANSACTION_CANCEL.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.R;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class CancelOrderAction implements Action1<Object> {
    final OrderDetailViewModel viewModel;

    CancelOrderAction(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.onRefresh();
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_cancel_order));
        // Subscribers on the tag order_status_event receive this order's id together with
        // TRANSACTION_CANCEL.
        RxBus.getDefault().send(new OrderStatusEvent(viewModel.orderId, OrderType.TRANSACTION_CANCEL), "order_status_event");
    }
}
