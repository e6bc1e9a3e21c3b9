/*
 * flatMap step of the category load that calls buildChildren, so each parent adds its header and
 * items to the shared list and is then emitted again.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import rx.Observable;
import rx.functions.Func1;

class ExpandChildrenFunc implements Func1<CommonEntity, Observable<CommonEntity>> {
    final CategoryListViewModel owner;

    ExpandChildrenFunc(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<CommonEntity> call(CommonEntity commonEntity) {
        return owner.buildChildren(commonEntity);
    }
}
