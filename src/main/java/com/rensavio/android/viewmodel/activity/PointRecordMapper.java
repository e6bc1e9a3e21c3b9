/*
 * The map step of PointsDetailViewModel's loading stream. Each PointRecordEntity emitted after
 * flattening is wrapped in a new PointRecordViewModel item, and call casts its untyped argument
 * before delegating.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.entity.PointRecordEntity;
import com.rensavio.android.viewmodel.item.PointRecordViewModel;

import rx.functions.Func1;

class PointRecordMapper implements Func1 {
    final PointsDetailViewModel viewModel;

    PointRecordMapper(PointsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public PointRecordViewModel toItem(PointRecordEntity entity) {
        return new PointRecordViewModel(entity);
    }

    @Override
    public Object call(Object o) {
        return toItem((PointRecordEntity) o);
    }
}
