/*
 * Turns one attribute entity into a list row. The row shares the view model's selectedValues
 * property and reports checked values through a new AttributeValueCheckedAction.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.AttributesEntity;
import com.rensavio.android.viewmodel.item.ProductAttributeViewModel;

import rx.functions.Func1;

class AttributeToItemMapper implements Func1<AttributesEntity, ProductAttributeViewModel> {
    final SelectedProductAttributeViewModel viewModel;

    AttributeToItemMapper(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ProductAttributeViewModel call(AttributesEntity attr) {
        return new ProductAttributeViewModel(attr, viewModel.selectedValues, viewModel.createValueCheckedAction());
    }
}
