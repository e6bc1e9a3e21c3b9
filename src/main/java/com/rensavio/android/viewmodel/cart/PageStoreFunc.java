/*
 * Stores each incoming page DTO on the list view model, where ActivitiesAddAction later reads it,
 * and lets the page through only when it is non-null.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ActivitiesEntity;

import rx.functions.Func1;

class PageStoreFunc implements Func1<PageDTO<ActivitiesEntity>, Boolean> {
    final ActivitiesListViewModel viewModel;

    PageStoreFunc(ActivitiesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean storeDto(PageDTO<ActivitiesEntity> page) {
        // Assigned before the null check, so a null page also overwrites the stored one.
        viewModel.page = page;
        return page != null;
    }

    @Override
    public Boolean call(PageDTO<ActivitiesEntity> page) {
        return storeDto(page);
    }
}
