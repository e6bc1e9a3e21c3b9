/*
 * A per-item callback that sets a coupon item's selected state to false; applied across a stream,
 * it clears each item's checked mark in turn.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CouponsViewModel;

import rx.functions.Action1;

class ClearCheckedAction implements Action1<CouponsViewModel> {
    final CouponsChooseViewModel viewModel;

    ClearCheckedAction(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(CouponsViewModel couponsViewModel) {
        couponsViewModel.setSelected(false);
    }
}
