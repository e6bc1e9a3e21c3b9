/*
 * Maps each activity entity in an Rx stream to a new ActivityItemViewModel built from that entity;
 * the held list view model is never read during the mapping.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.entity.ActivitiesEntity;
import com.rensavio.android.viewmodel.item.ActivityItemViewModel;

import rx.functions.Func1;

class ActivityToItemFunc implements Func1<ActivitiesEntity, ActivityItemViewModel> {
    final ActivitiesListViewModel viewModel;

    ActivityToItemFunc(ActivitiesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ActivityItemViewModel toItemViewModel(ActivitiesEntity activity) {
        // The same constant 0 is passed for every activity, whatever its position in the page.
        return new ActivityItemViewModel(activity, 0);
    }

    @Override
    public ActivityItemViewModel call(ActivitiesEntity activity) {
        return toItemViewModel(activity);
    }
}
