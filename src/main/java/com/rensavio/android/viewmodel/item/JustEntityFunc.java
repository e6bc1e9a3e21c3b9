/*
 * Ends a parent's child stream. After AppendItemsAction has added the items, it drops the item
 * list and emits only the parent entity, so the outer flatMap yields one entity per parent for
 * toList.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class JustEntityFunc implements Func1<List<ClassifyItemViewModel>, Observable<CommonEntity>> {
    final CategoryListViewModel owner;
    final CommonEntity entity;

    JustEntityFunc(CategoryListViewModel owner, CommonEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Observable<CommonEntity> call(List<ClassifyItemViewModel> classifyItemViewModels) {
        return Observable.just(entity);
    }
}
