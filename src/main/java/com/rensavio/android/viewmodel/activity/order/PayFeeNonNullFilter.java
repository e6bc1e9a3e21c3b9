/*
 * Drops null fee responses in loadPayFee, so the bind step after it only receives a PayfeeEntity.
 * A null response ends the stream with no emission.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.PayfeeEntity;

import rx.functions.Func1;

class PayFeeNonNullFilter implements Func1 {
    final SubmitOrderViewModel viewModel;

    PayFeeNonNullFilter(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean isPayFeeNonNull(PayfeeEntity payfeeEntity) {
        return payfeeEntity != null;
    }

    @Override
    public Object call(Object o) {
        return isPayFeeNonNull((PayfeeEntity) o);
    }
}
