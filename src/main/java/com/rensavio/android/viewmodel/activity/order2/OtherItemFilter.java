/*
 * A filter predicate that passes every coupon item except the one captured at construction,
 * compared by reference, so a stream over all items skips exactly that item.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CouponsViewModel;

import rx.functions.Func1;

class OtherItemFilter implements Func1<CouponsViewModel, Boolean> {
    final CouponsChooseViewModel viewModel;
    final CouponsViewModel item;

    OtherItemFilter(CouponsChooseViewModel viewModel, CouponsViewModel item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Boolean call(CouponsViewModel couponsViewModel) {
        return couponsViewModel != item;
    }
}
