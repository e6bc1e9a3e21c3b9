/*
 * Wraps each non-null child category in a ClassifyItemViewModel, which copies the child's image
 * and name into bound fields at construction.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import rx.functions.Func1;

class EntityToViewModelFunc implements Func1<CommonEntity, ClassifyItemViewModel> {
    final CategoryListViewModel owner;

    EntityToViewModelFunc(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public ClassifyItemViewModel call(CommonEntity entity) {
        return new ClassifyItemViewModel(entity);
    }
}
