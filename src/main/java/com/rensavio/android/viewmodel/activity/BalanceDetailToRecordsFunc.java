/*
 * Flattens one balance page response into a stream of its records. BalanceDetailViewModel uses it
 * in flatMap so that each record can then be mapped to a list item.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.entity.BalanceDetailEntity;
import com.rensavio.android.entity.BalanceRecordEntity;

import rx.Observable;
import rx.functions.Func1;

class BalanceDetailToRecordsFunc implements Func1 {
    final BalanceDetailViewModel viewModel;

    BalanceDetailToRecordsFunc(BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Observable<BalanceRecordEntity> toRecords(BalanceDetailEntity detailEntity) {
        // An empty data list yields an Observable that completes with no items.
        return Observable.from(detailEntity.getBalance().getData());
    }

    @Override
    public Object call(Object o) {
        return toRecords((BalanceDetailEntity) o);
    }
}
