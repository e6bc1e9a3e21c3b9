/*
 * Click action of the result row when the results page was opened with true: it opens the order
 * detail for the same order, passing false, then finishes the results page.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.view.activity.order.OrderDetailActivity;

import rx.functions.Action0;

/**
 * 跳转到“订单详情”
 */
class OrderDetailNavigateAction implements Action0 {
    final PayResultsViewModel owner;

    OrderDetailNavigateAction(PayResultsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.getContext().startActivity(OrderDetailActivity.newIntent(owner.getContext(),
                owner.orderId, false));
        owner.getView().getActivity().finish();
    }
}
