/*
 * Refund-button callback for a product item. It opens the reason selector for the given order
 * number and passes along the item's own isMakerUp value.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.OrderProductViewModel2;

import rx.functions.Action2;

/**
 * <p>
 * 申请退款
 */
class RefundAction implements Action2<OrderProductViewModel2, String> {
    final OrderDetailViewModel viewModel;

    RefundAction(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(OrderProductViewModel2 item, String orderNo) {
         viewModel.showRefundSelector(item, orderNo, item.isMakerUp());
    }

}
