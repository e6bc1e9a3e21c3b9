/*
 * Drops null parent entities before buildChildren, which would otherwise pass null to the header
 * view model and call getChildren on it.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import rx.functions.Func1;

class EntityNotNullFilter implements Func1<CommonEntity, Boolean> {
    final CategoryListViewModel owner;

    EntityNotNullFilter(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(CommonEntity t) {
        return t != null;
    }
}
