/*
 * Rx filter predicate that skips null feature child view models before binding, so
 * BindFeatureAction never receives null. call casts its argument, so only streams of
 * FeatureChildViewModel may use it.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Func1;

class NonNullFeatureFilter implements Func1 {
    final ScreeningFeaturesViewModel viewModel;

    NonNullFeatureFilter(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 判断分类项是否有效
     *
     * @param item
     * @return
     */
    public Boolean isValidFeature(FeatureChildViewModel item) {
        return item != null;
    }


    @Override
    public Object call(Object o) {
        return isValidFeature((FeatureChildViewModel) o);
    }

}
