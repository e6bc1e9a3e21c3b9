/*
 * Last step of the category load: after toList has gathered every parent entity, it hands the
 * shared viewModels list, already filled by buildChildren, to onAddViewModel.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import java.util.List;

import rx.functions.Action1;

class AddViewModelsAction implements Action1<List<CommonEntity>> {
    final CategoryListViewModel owner;

    AddViewModelsAction(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<CommonEntity> commonEntities) {
        owner.onAddViewModel(false, owner.viewModels);
    }
}
