/*
 * Rx subscribe hook that empties the feature panel's flexbox, so reloading the items does not
 * stack new child views on top of old ones.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearFeatureViewAction implements Action0 {
    final ScreeningFeaturesViewModel viewModel;

    ClearFeatureViewAction(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getView().getBinding().featureFlexbox.removeAllViews();
    }
}
