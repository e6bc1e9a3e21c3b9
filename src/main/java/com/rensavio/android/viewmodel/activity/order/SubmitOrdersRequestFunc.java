/*
 * A flatMap step that replaces each SubmitOrdersEntity with the stream from loadProductItems, so
 * product items load within the same chain.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.SubmitOrdersEntity;

import rx.Observable;
import rx.functions.Func1;

class SubmitOrdersRequestFunc implements Func1<SubmitOrdersEntity, Observable<SubmitOrdersEntity>> {
    final SubmitOrderViewModel viewModel;

    SubmitOrdersRequestFunc(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<SubmitOrdersEntity> call(SubmitOrdersEntity model) {
        return viewModel.loadProductItems(model);
    }
}
