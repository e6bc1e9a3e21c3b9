/*
 * Turns each CouponsEntity from a loaded page into a coupon list item. Each item gets a fresh
 * receive action, so tapping it calls back into the screen's receiveCoupons.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import com.rensavio.android.entity.CouponsEntity;

import rx.functions.Func1;

class CouponsItemMapper implements Func1<CouponsEntity, com.rensavio.android.viewmodel.item.CouponsViewModel> {
    final CouponsViewModel viewModel;

    CouponsItemMapper(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public com.rensavio.android.viewmodel.item.CouponsViewModel call(CouponsEntity couponsBean) {
        //创建UI对象
        return new com.rensavio.android.viewmodel.item.CouponsViewModel(1, couponsBean).setUseAction(viewModel.createReceiveAction());
    }
}
