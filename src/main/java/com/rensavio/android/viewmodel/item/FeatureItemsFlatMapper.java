/*
 * Rx flatMap step that replaces the panel's cached feature items with a freshly built list and
 * then returns the stream that binds those items into the view. The cache must be filled first,
 * because createFeatureObservable reads featureItems and returns an empty stream when it is empty.
 */
package com.rensavio.android.viewmodel.item;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class FeatureItemsFlatMapper implements Func1 {
    final ScreeningFeaturesViewModel viewModel;

    FeatureItemsFlatMapper(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 更新特性子项并返回绑定流
     * @param featureChildren
     * @return Observable<FeatureChildViewModel>
     */
    public Observable<FeatureChildViewModel> fetchFeatureItems(List<FeatureChildViewModel> featureChildren) {
        // Clearing before adding keeps items from an earlier load from appearing twice in the
        // cache.
        viewModel.featureItems.clear();
        viewModel.featureItems.addAll(featureChildren);
        return viewModel.createFeatureObservable();
    }

    @Override
    public Object call(Object o) {
        return fetchFeatureItems((List<FeatureChildViewModel>) o);
    }
}
