/*
 * A flatMap step that replaces each SubmitOrdersEntity with the observable from
 * SubmitOrderViewModel.fetchSubmitOrder, which decides the follow-up request.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.SubmitOrdersEntity;

import rx.Observable;
import rx.functions.Func1;

class SubmitOrdersPayfeeFunc implements Func1<SubmitOrdersEntity, Observable<SubmitOrdersEntity>> {
    final SubmitOrderViewModel viewModel;

    SubmitOrdersPayfeeFunc(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<SubmitOrdersEntity> call(SubmitOrdersEntity entity) {
        return viewModel.fetchSubmitOrder(entity);
    }
}
