/*
 * Rx filter predicate that drops null entries from a category's data before they are mapped, so a
 * FeatureChildViewModel is never built from null. It returns a boxed Boolean, the result type
 * RxJava's filter expects.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import rx.functions.Func1;

class NonNullEntityFilter implements Func1 {
    final ScreeningFeaturesViewModel viewModel;

    NonNullEntityFilter(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 过滤空实体
     *
     * @param commonEntity
     * @return
     */
    public Boolean isValidEntity(CommonEntity commonEntity) {
        return commonEntity != null;
    }

    @Override
    public Object call(Object o) {
        return isValidEntity((CommonEntity) o);
    }
}
