/*
 * Drops null entries from a parent's children so EntityToViewModelFunc never builds an item view
 * model from null.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import rx.functions.Func1;

class ChildEntityNotNullFilter implements Func1<CommonEntity, Boolean> {
    final CategoryListViewModel owner;

    ChildEntityNotNullFilter(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(CommonEntity t) {
        return t != null;
    }
}
