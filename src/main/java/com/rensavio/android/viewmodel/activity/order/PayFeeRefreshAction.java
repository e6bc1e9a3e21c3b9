/*
 * Fires on each address-id change observed by SubmitOrderViewModel and requests a fee reload. The
 * fee request reads the current id from the view model, not the emitted string.
 */
package com.rensavio.android.viewmodel.activity.order;

import rx.functions.Action1;

class PayFeeRefreshAction implements Action1 {
    final SubmitOrderViewModel viewModel;

    PayFeeRefreshAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onAddressChanged(String addressId) {
        viewModel.updatePayFee();
    }

    @Override
    public void call(Object o) {
        onAddressChanged((String) o);
    }
}
