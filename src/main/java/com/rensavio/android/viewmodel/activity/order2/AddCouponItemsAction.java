/*
 * Appends each emitted list of coupon item view models to the adapter of the given
 * CouponsChooseViewModel in a single addAll call.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CouponsViewModel;

import java.util.List;

import rx.functions.Action1;

class AddCouponItemsAction implements Action1<List<CouponsViewModel>> {
    final CouponsChooseViewModel viewModel;

    AddCouponItemsAction(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(List<CouponsViewModel> couponsViewModels) {
        viewModel.getAdapter().addAll(couponsViewModels);
    }
}
