/*
 * Button handler for the refund confirmation alert, holding the item, order number and product id
 * captured when the alert was built. A positive press starts the refund request and closes the
 * reason sheet held in refundDialog. Any press closes the alert itself. refundDialog must already
 * be set by showRefundSelector.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.viewmodel.item.OrderProductViewModel2;

/**
 * <p>
 * 申请退款确认框回调
 */
class RefundDialogCallback implements MaterialDialog.SingleButtonCallback {
    final OrderDetailViewModel viewModel;
    final OrderProductViewModel2 item;
    final String orderNo;
    final String productId;

    RefundDialogCallback(OrderDetailViewModel viewModel, OrderProductViewModel2 item, String orderNo, String productId) {
        this.viewModel = viewModel;
        this.item = item;
        this.orderNo = orderNo;
        this.productId = productId;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            viewModel.refundProduct(item, orderNo, productId);
            viewModel.refundDialog.dismiss();
        }
        dialog.dismiss();
    }

}
