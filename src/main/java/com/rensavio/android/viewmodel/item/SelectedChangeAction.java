/*
 * Select callback handed to each attribute child. Whatever the selected flag says, it runs the
 * owner's deselectOthers for the tapped child, which then toggles that child's state.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action2;

class SelectedChangeAction implements Action2<Boolean, AttributeFlexBoxChildViewModel> {
    final ProductAttributeViewModel owner;

    SelectedChangeAction(ProductAttributeViewModel owner) {
        this.owner = owner;
    }

    public void onSelect(Boolean selected, final AttributeFlexBoxChildViewModel target) {
        owner.deselectOthers(target);

    }


    @Override
    public void call(Boolean selected, AttributeFlexBoxChildViewModel target) {
        onSelect(selected, target);
    }
}
