/*
 * Sits after toList in the coupon load chain and drops an empty item list. CouponsListAction then
 * only runs when a page produced at least one item.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Func1;

class CouponsListNotEmptyFilter implements Func1<List<com.rensavio.android.viewmodel.item.CouponsViewModel>, Boolean> {
    final CouponsViewModel viewModel;

    CouponsListNotEmptyFilter(CouponsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(List<com.rensavio.android.viewmodel.item.CouponsViewModel> models) {
        return Collections.isNotEmpty(models);
    }
}
