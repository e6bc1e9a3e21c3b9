/*
 * Ignores the emitted invoice string and asks the order view model to recalculate the pay fee on
 * every emission.
 */
package com.rensavio.android.viewmodel.activity.order;

import rx.functions.Action1;

class StringRefreshAction implements Action1<String> {
    final SubmitOrderViewModel viewModel;

    StringRefreshAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String invoice) {
        viewModel.updatePayFee();
    }
}
