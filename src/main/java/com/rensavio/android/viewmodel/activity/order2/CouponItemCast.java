/*
 * A map step that casts a generic adapter item to CouponsViewModel; any other type throws
 * ClassCastException, so it belongs after CouponItemTypeFilter in a stream.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CouponsViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

class CouponItemCast implements Func1<BaseViewModel, CouponsViewModel> {
    final CouponsChooseViewModel viewModel;

    CouponItemCast(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CouponsViewModel call(BaseViewModel baseViewModel) {
        return (CouponsViewModel) baseViewModel;
    }
}
