/*
 * A filter predicate that passes only adapter items that are CouponsViewModel instances, so a
 * following CouponItemCast never meets another type.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CouponsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

class CouponItemTypeFilter implements Func1<BaseViewModel, Boolean> {
    final CouponsChooseViewModel viewModel;

    CouponItemTypeFilter(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(BaseViewModel couponItem) {
        return couponItem instanceof CouponsViewModel;
    }
}
