/*
 * Finishing action for a loading step on the order screen: it toggles the empty view, then hides
 * the global material loading indicator.
 */
package com.rensavio.android.viewmodel.activity.order;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class HideLoadingAction implements Action0 {
    final SubmitOrderViewModel viewModel;

    HideLoadingAction(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toggleEmptyView();
        LoadingHelper.hideMaterLoading();
    }
}
