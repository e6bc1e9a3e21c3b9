/*
 * Per-item step of deselectOthers that clears the selected state of every child the filter lets
 * through; it never selects anything and does not use its owner.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class DeselectAction implements Action1<AttributeFlexBoxChildViewModel> {
    final ProductAttributeViewModel owner;

    DeselectAction(ProductAttributeViewModel owner) {
        this.owner = owner;
    }

    public void deselect(AttributeFlexBoxChildViewModel attribute) {
        attribute.setSelected(false);
    }


    @Override
    public void call(AttributeFlexBoxChildViewModel attribute) {
        deselect(attribute);
    }
}
