/*
 * Rx predicate that lets only non-null activity entities through; the held list view model is
 * never used by the check.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ActivitiesEntity;

import rx.functions.Func1;

class NonNullActivityFilter implements Func1<ActivitiesEntity, Boolean> {
    final ActivitiesListViewModel viewModel;

    NonNullActivityFilter(ActivitiesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean isNotNull(ActivitiesEntity activity) {
        return activity != null;
    }

    @Override
    public Boolean call(ActivitiesEntity activity) {
        return isNotNull(activity);
    }
}
