/*
 * A filter predicate that passes a coupons DTO only when it is non-null and at least one of its
 * available or disabled coupon lists is non-empty. A null DTO is dropped rather than failing.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.dto.CouponsAvailableDTO;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class HasCouponsFilter implements Func1<CouponsAvailableDTO, Boolean> {
    final CouponsChooseViewModel viewModel;

    HasCouponsFilter(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(CouponsAvailableDTO entity) {
        return entity != null && (Collections.isNotEmpty(entity.getAvailableCoupons())
        || Collections.isNotEmpty(entity.getDisableCoupons()));
    }
}
