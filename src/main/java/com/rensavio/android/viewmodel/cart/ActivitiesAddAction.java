/*
 * Forwards each list of activity item view models emitted by an Rx stream to onAddViewModel on the
 * owning activities list view model, together with that view model's current page object.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.ActivityItemViewModel;

import java.util.List;

import rx.functions.Action1;

class ActivitiesAddAction implements Action1<List<ActivityItemViewModel>> {
    final ActivitiesListViewModel viewModel;

    ActivitiesAddAction(ActivitiesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void addViewModels(List<ActivityItemViewModel> models) {
        // The page is read when the action runs, so it is whatever PageStoreFunc stored last.
        viewModel.onAddViewModel(viewModel.page, models);
    }

    @Override
    public void call(List<ActivityItemViewModel> models) {
        addViewModels(models);
    }
}
