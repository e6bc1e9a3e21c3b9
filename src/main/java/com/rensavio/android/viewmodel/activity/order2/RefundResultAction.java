/*
 * Success step for a refund request. It shows a refund-success message dialog and hides the item's
 * refund button. When the returned list has entries, it sets the display name of the first entry
 * as the item's refund status.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.R;
import com.rensavio.android.enums.RefundStatus;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.item.OrderProductViewModel2;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Action1;

/**
 * <p>执行退货</p>
 */
class RefundResultAction implements Action1<List<String>> {
    final OrderDetailViewModel viewModel;
    final OrderProductViewModel2 item;

    RefundResultAction(OrderDetailViewModel viewModel, OrderProductViewModel2 item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void call(List<String> order) {
        CommonUtils.buildMessageDialog(viewModel.getContext(),
                viewModel.getStrings(R.string.hint_refund_success),
                null)
                .show();
        item.showRefund.set(false);
        // An empty list keeps the earlier status text, and entries after the first are never read.
        if (Collections.isNotEmpty(order)) {
            item.refundStatus.set(RefundStatus.getDisplayName(order.get(0)));
        }
    }
}
