/*
 * Passes a received OrderSnEntity straight to SubmitOrderViewModel.handleOrderSn. It does no null
 * check itself, so a null value reaches handleOrderSn unchanged.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.OrderSnEntity;

import rx.functions.Action1;

class OrderSnHandler implements Action1<OrderSnEntity> {
    final SubmitOrderViewModel viewModel;

    OrderSnHandler(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(OrderSnEntity entity) {
        viewModel.handleOrderSn(entity);
    }
}
