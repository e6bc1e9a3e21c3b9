/*
 * Drops null coupon entries after a page is split into single entities, so the item mapper never
 * receives a null entity.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import com.rensavio.android.entity.CouponsEntity;

import rx.functions.Func1;

class CouponsNotNullFilter implements Func1<CouponsEntity, Boolean> {
    final CouponsViewModel viewModel;

    CouponsNotNullFilter(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(CouponsEntity couponsBean) {
        return null != couponsBean;
    }
}
