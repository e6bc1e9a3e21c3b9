/*
 * Filter step of deselectOthers. It passes every non-null child except the tapped one, compared by
 * identity, and does not check whether a child is selected, so all other children get deselected.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Func1;

class OtherSelectedFilter implements Func1<AttributeFlexBoxChildViewModel, Boolean> {
    final ProductAttributeViewModel owner;
    final AttributeFlexBoxChildViewModel child;

    OtherSelectedFilter(ProductAttributeViewModel owner,
                        AttributeFlexBoxChildViewModel child) {
        this.owner = owner;
        this.child = child;
    }

    public Boolean isOtherSelected(AttributeFlexBoxChildViewModel itemViewModel) {
        return itemViewModel != null && itemViewModel != child;
    }

    @Override
    public Boolean call(AttributeFlexBoxChildViewModel itemViewModel) {
        return isOtherSelected(itemViewModel);
    }
}
