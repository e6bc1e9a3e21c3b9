/*
 * Rx predicate that passes only pages with data; as a side effect, an empty first page clears the
 * list adapter so no rows from an earlier load stay on screen.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ActivitiesEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class PageNotEmptyFilter implements Func1<PageDTO<ActivitiesEntity>, Boolean> {
    final ActivitiesListViewModel viewModel;

    PageNotEmptyFilter(ActivitiesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean filterNonEmptyPage(PageDTO<ActivitiesEntity> page) {
        // Only page 1 clears; an empty later page is simply dropped and leaves the rows already
        // shown.
        if (viewModel.getPage() == 1 && Collections.isEmpty(page.getData())) {
            viewModel.onAdapterClear();
        }
        return Collections.isNotEmpty(page.getData());
    }

    @Override
    public Boolean call(PageDTO<ActivitiesEntity> page) {
        return filterNonEmptyPage(page);
    }
}
