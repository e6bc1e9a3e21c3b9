/*
 * Re-submits the order with parameters freshly built by buildSubmitParam, so each call uses the
 * view model's current state.
 */
package com.rensavio.android.viewmodel.activity.order;

import rx.functions.Action0;

class ReloadPayfeeAction implements Action0 {
    final SubmitOrderViewModel viewModel;

    ReloadPayfeeAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.submitOrders(viewModel.buildSubmitParam());
    }
}
