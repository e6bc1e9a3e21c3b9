/*
 * Passes a SubmitOrdersEntity on only when it is non-null, so later steps that read its consigners
 * never receive null.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.SubmitOrdersEntity;

import rx.functions.Func1;

class SubmitOrdersNotNullFilter implements Func1<SubmitOrdersEntity, Boolean> {
    final SubmitOrderViewModel viewModel;

    SubmitOrdersNotNullFilter(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(SubmitOrdersEntity model) {
        return null != model;
    }
}
