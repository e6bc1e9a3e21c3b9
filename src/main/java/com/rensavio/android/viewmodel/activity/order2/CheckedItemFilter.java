/*
 * A filter predicate that passes a coupon item only when the value held in its getUseful() field
 * is true at the moment of filtering.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CouponsViewModel;

import rx.functions.Func1;

class CheckedItemFilter implements Func1<CouponsViewModel, Boolean> {
    final CouponsChooseViewModel viewModel;

    CheckedItemFilter(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(CouponsViewModel couponsViewModel) {
        return couponsViewModel.getUseful().get();
    }
}
