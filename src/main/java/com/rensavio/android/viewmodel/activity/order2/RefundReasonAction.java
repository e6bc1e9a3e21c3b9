/*
 * Receives the text chosen in the refund reason selector and forwards it to confirmRefund. It
 * passes the stored constructor value as the order number argument and the received text as the
 * product id argument.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.OrderProductViewModel2;

import rx.functions.Action1;

/**
 * <p>退款原因
 */
class RefundReasonAction implements Action1<String> {
    final OrderDetailViewModel viewModel;
    final OrderProductViewModel2 item;
    final String reason;
    RefundReasonAction(OrderDetailViewModel viewModel, OrderProductViewModel2 item, String reason) {
        this.viewModel = viewModel;
        this.item = item;
        this.reason = reason;
    }

    @Override
    public void call(String text) {
        viewModel.confirmRefund(item, reason, text);
    }

}
