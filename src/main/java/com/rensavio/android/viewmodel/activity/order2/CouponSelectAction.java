/*
 * A toggle handler for a coupon item. Checking stores the coupon entity as the current choice and
 * unchecking sets it to null; either way, changeChooseCouponsState is then given the item that
 * changed.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.CouponsEntity;
import com.rensavio.android.viewmodel.item.CouponsViewModel;

import rx.functions.Action3;

class CouponSelectAction implements Action3<Boolean, CouponsEntity, CouponsViewModel> {
    final CouponsChooseViewModel viewModel;

    CouponSelectAction(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Boolean setChecked, CouponsEntity couponsEntity, CouponsViewModel couponsViewModel) {
        if (setChecked) {
            viewModel.coupon = couponsEntity;
        } else {
            viewModel.coupon = null;
        }
        viewModel.changeChooseCouponsState(couponsViewModel);
    }
}
