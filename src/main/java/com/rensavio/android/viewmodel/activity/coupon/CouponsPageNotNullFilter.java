/*
 * First filter in the coupon load chain: it passes a page response on only when it is non-null, so
 * later steps can read its data without a null check.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CouponsEntity;

import rx.functions.Func1;

class CouponsPageNotNullFilter implements Func1<PageDTO<CouponsEntity>, Boolean> {

    final CouponsViewModel viewModel;

    CouponsPageNotNullFilter(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(PageDTO<CouponsEntity> couponsBeanPageDTO) {
        return null != couponsBeanPageDTO;
    }
}
