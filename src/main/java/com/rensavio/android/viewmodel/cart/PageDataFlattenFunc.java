/*
 * Turns one page DTO of activities into a stream of its individual entities, so the following Rx
 * steps can handle each activity one by one.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ActivitiesEntity;

import rx.Observable;
import rx.functions.Func1;

class PageDataFlattenFunc implements Func1<PageDTO<ActivitiesEntity>, Observable<ActivitiesEntity>> {
    final ActivitiesListViewModel viewModel;

    PageDataFlattenFunc(ActivitiesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Observable<ActivitiesEntity> flattenData(PageDTO<ActivitiesEntity> page) {
        // page must be non-null because getData is called on it.
        return Observable.from(page.getData());
    }

    @Override
    public Observable<ActivitiesEntity> call(PageDTO<ActivitiesEntity> page) {
        return flattenData(page);
    }
}
