/*
 * Uses any emitted string only as a trigger: each emission makes the order view model recalculate
 * its pay fee.
 */
package com.rensavio.android.viewmodel.activity.order;

import rx.functions.Action1;

class StringTriggerAction implements Action1<String> {
    final SubmitOrderViewModel viewModel;

    StringTriggerAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(String noop) {
        viewModel.updatePayFee();
    }
}
