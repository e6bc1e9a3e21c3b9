/*
 * Rx callback that marks the owning features panel as expanded and binds one feature child view
 * model into that panel's flexbox container. call casts its argument to FeatureChildViewModel, so
 * this class fits only a stream of those items.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.library.viewmodel.ViewModelHelper;

import com.rensavio.android.binding.ScreeningProductFeaturesBinding;

import rx.functions.Action1;

class BindFeatureAction implements Action1 {
    final ScreeningFeaturesViewModel viewModel;

    BindFeatureAction(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 绑定更新UI子项目
     *
     * @param item
     */
    public void bindFeature(FeatureChildViewModel item) {
        // The first bound item sets the expanded flag, keeping the flag in step with the visible
        // children.
        if (!viewModel.expanded.get()) {
            viewModel.expanded.set(true);
        }
        // The cast assumes the view's binding is a ScreeningProductFeaturesBinding, and each call
        // adds one child view.
        ViewModelHelper.bind(((ScreeningProductFeaturesBinding) viewModel.getView().getBinding()).featureFlexbox, viewModel, item);
    }

    @Override
    public void call(Object o) {
        bindFeature((FeatureChildViewModel) o);
    }
}
