/*
 * Takes a collected list of SubmitOrdersEntity values and switches to the pay fee request. The
 * list contents are not read, and loadPayFee is always called with 0L.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.PayfeeEntity;
import com.rensavio.android.entity.SubmitOrdersEntity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class SubmitOrdersToPayfeeFunc implements Func1<List<SubmitOrdersEntity>, Observable<PayfeeEntity>> {
    final SubmitOrderViewModel viewModel;

    SubmitOrdersToPayfeeFunc(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<PayfeeEntity> call(List<SubmitOrdersEntity> consigners) {
        return viewModel.loadPayFee(0L);
    }
}
