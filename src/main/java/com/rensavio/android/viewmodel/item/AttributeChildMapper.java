/*
 * Turns each attribute value into a selectable child view model for
 * ProductAttributeViewModel.loadChildren, and pre-selects it when the value appears in the owner's
 * current selection.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonAttributesValuesEntity;

import rx.functions.Func1;

class AttributeChildMapper implements Func1<CommonAttributesValuesEntity, AttributeFlexBoxChildViewModel> {
    final ProductAttributeViewModel owner;

    AttributeChildMapper(ProductAttributeViewModel owner) {
        this.owner = owner;
    }

    public AttributeFlexBoxChildViewModel toChild(CommonAttributesValuesEntity entity) {
        AttributeFlexBoxChildViewModel itemViewModel = new AttributeFlexBoxChildViewModel(entity, owner.getSelectAction());
        boolean selected = owner.containsValue(entity);
        //默认选中
        itemViewModel.setSelected(selected);
        // When several values match, each assignment overwrites the previous one, so the last
        // match becomes selectedChild.
        if (selected) {
            owner.selectedChild = itemViewModel;
        }
        // Only pre-selected children notify the callback, always with true, so the caller learns
        // the initial selection; unmatched values stay silent.
        if (selected && owner.onSelectChanged != null) {
            owner.onSelectChanged.call(itemViewModel.getEntity(), itemViewModel.getSelected().get());
        }
        return itemViewModel;
    }

    @Override
    public AttributeFlexBoxChildViewModel call(CommonAttributesValuesEntity entity) {
        return toChild(entity);
    }
}
