/*
 * Predicate that lets an OrderSnEntity through a stream only when it is non-null; for null it
 * returns false, so the value is dropped.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.OrderSnEntity;

import rx.functions.Func1;

class OrderSnNotNullFilter implements Func1<OrderSnEntity, Boolean> {
    final SubmitOrderViewModel viewModel;

    OrderSnNotNullFilter(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(OrderSnEntity orderSnEntity) {
        return null != orderSnEntity;
    }
}
