/*
 * Stops if validateOrder fails. With a product count, it goes through confirmPay; otherwise it
 * submits the order directly with freshly built parameters.
 */
package com.rensavio.android.viewmodel.activity.order;

import rx.functions.Action0;

class RetryCheckAction implements Action0 {
    final SubmitOrderViewModel viewModel;

    RetryCheckAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (viewModel.validateOrder()) {
            if (viewModel.hasProductCount()) {
                viewModel.confirmPay();
            } else {
                //无套餐的情况下直接提交订单
                viewModel.submitOrders(viewModel.buildSubmitParam());
            }
        }
    }
}
