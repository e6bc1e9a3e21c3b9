/*
 * The flatMap step in PointsDetailViewModel's loading stream. It turns one PointsDetailEntity
 * response into an Observable that emits each record of its points data list in order, so each
 * record can be mapped and then collected by toList.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.entity.PointRecordEntity;
import com.rensavio.android.entity.PointsDetailEntity;

import rx.Observable;
import rx.functions.Func1;

class PointRecordsFlattener implements Func1 {
    final PointsDetailViewModel viewModel;

    PointRecordsFlattener(PointsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Observable<PointRecordEntity> flattenRecords(PointsDetailEntity detailEntity) {
        return Observable.from(detailEntity.getPoints().getData());
    }

    @Override
    public Object call(Object o) {
        return flattenRecords((PointsDetailEntity) o);
    }
}
