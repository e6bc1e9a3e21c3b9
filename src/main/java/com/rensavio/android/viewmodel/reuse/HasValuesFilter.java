/*
 * Keeps only non-null attributes that carry at least one value, so the loading chain builds no
 * empty attribute rows.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.AttributesEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class HasValuesFilter implements Func1<AttributesEntity, Boolean> {
    final SelectedProductAttributeViewModel viewModel;

    HasValuesFilter(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(AttributesEntity attr) {
        return attr != null && Collections.isNotEmpty(attr.getValues());
    }
}
