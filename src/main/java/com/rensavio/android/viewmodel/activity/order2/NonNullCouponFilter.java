/*
 * A filter predicate that drops null coupon entities and passes every non-null one, whatever its
 * contents.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.CouponsEntity;

import rx.functions.Func1;

class NonNullCouponFilter implements Func1<CouponsEntity, Boolean> {
    final CouponsChooseViewModel viewModel;

    NonNullCouponFilter(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(CouponsEntity couponsEntity) {
        return couponsEntity != null;
    }
}
