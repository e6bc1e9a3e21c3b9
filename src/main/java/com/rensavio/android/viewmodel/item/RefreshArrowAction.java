/*
 * Rx subscribe hook that reloads the panel's arrow drawable from the current expanded flag when
 * the binding stream is subscribed.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class RefreshArrowAction implements Action0 {
    final ScreeningFeaturesViewModel viewModel;

    RefreshArrowAction(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.arrowIcon.set(viewModel.getArrowDrawable());
    }
}
