/*
 * Runs when loadChildren subscribes. It empties the children list and, only while a view is
 * attached, the flex box, so a reload never duplicates entries.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearChildrenAction implements Action0 {
    final ProductAttributeViewModel owner;

    ClearChildrenAction(ProductAttributeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.children.clear();
        if (owner.isAttach()) {
            owner.getFlexBox().removeAllViews();
        }
    }
}
