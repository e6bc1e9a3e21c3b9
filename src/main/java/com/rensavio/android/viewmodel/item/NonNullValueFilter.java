/*
 * Filter step of loadChildren that drops null attribute values, so neither the mapper nor the id
 * comparison in isSameValue ever receives null.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonAttributesValuesEntity;

import rx.functions.Func1;

class NonNullValueFilter implements Func1<CommonAttributesValuesEntity, Boolean> {
    final ProductAttributeViewModel owner;

    NonNullValueFilter(ProductAttributeViewModel owner) {
        this.owner = owner;
    }

    public Boolean isNotNull(CommonAttributesValuesEntity entity) {
        return entity != null;
    }

    @Override
    public Boolean call(CommonAttributesValuesEntity entity) {
        return isNotNull(entity);
    }
}
