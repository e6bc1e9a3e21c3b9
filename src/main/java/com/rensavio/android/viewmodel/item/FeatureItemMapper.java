/*
 * Rx map step that wraps each CommonEntity in a new FeatureChildViewModel. call casts its
 * argument, so the stream must carry CommonEntity values, which the panel filters for null
 * beforehand.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import rx.functions.Func1;

class FeatureItemMapper implements Func1 {
    final ScreeningFeaturesViewModel viewModel;

    FeatureItemMapper(ScreeningFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 将实体转换为特性子项
     * @param entity
     */
    public FeatureChildViewModel toFeatureItem(CommonEntity entity) {
        return new FeatureChildViewModel(entity);
    }


    @Override
    public Object call(Object o) {
        return toFeatureItem((CommonEntity) o);
    }
}
