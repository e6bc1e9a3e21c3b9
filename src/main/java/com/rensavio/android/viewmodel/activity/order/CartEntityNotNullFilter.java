/*
 * Passes a CartEntity on only when it is non-null, so later steps in the stream never receive a
 * null entity.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.CartEntity;

import rx.functions.Func1;

class CartEntityNotNullFilter implements Func1<CartEntity, Boolean> {
    final SubmitOrderViewModel viewModel;

    CartEntityNotNullFilter(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(CartEntity cartEntity) {
        return null != cartEntity;
    }
}
