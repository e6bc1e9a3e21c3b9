/*
 * Receives a text value from a stream and passes it to confirmCancelOrder on the order detail view
 * model.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Action1;

class OrderTextAction implements Action1<String> {
    final OrderDetailViewModel viewModel;

    OrderTextAction(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String text) {
        viewModel.confirmCancelOrder(text);
    }
}
