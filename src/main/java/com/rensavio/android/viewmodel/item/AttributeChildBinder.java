/*
 * Last per-item step of ProductAttributeViewModel.loadChildren: each mapped child is appended to
 * the owner's children, which deselectOthers later walks, and is then bound into the owner's flex
 * box.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class AttributeChildBinder implements Action1<AttributeFlexBoxChildViewModel> {
    final ProductAttributeViewModel owner;

    AttributeChildBinder(ProductAttributeViewModel owner) {
        this.owner = owner;
    }

    public void addChild(AttributeFlexBoxChildViewModel entity) {
        owner.children.add(entity);
        ViewModelHelper.bind(owner.getFlexBox(), owner, entity);
    }

    @Override
    public void call(AttributeFlexBoxChildViewModel entity) {
        addChild(entity);
    }
}
