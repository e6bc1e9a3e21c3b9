/*
 * Records a checked or unchecked attribute value in the view model's map, then re-evaluates the
 * stock state. The map holds at most one chosen value per attribute id.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.CommonAttributesValuesEntity;

import rx.functions.Action2;

class AttributeValueCheckedAction implements Action2<CommonAttributesValuesEntity, Boolean> {
    final SelectedProductAttributeViewModel viewModel;

    AttributeValueCheckedAction(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(CommonAttributesValuesEntity selectedValue, Boolean isChecked) {
        viewModel.resetCounter();
        if (!isChecked) {
            viewModel.selectedAttributeValues.remove(selectedValue.getAttributeId());
        } else {
            // The map is keyed by attribute id, so checking a second value of the same attribute
            // replaces the first. The map size therefore counts attributes that have a choice.
            viewModel.selectedAttributeValues.put(selectedValue.getAttributeId(), selectedValue);
        }
        viewModel.onAttributeChanged();
    }
}
