/*
 * Rx mapping step that wraps a non-empty category list in a new ClassificationViewModel. It passes
 * the owner's current refresh layout, which is null if the owner is no longer attached.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.CommonEntity;

import java.util.List;

import rx.functions.Func1;

class ClassifyMapFunc implements Func1<List<CommonEntity>, ClassificationViewModel> {
    ClassifyMapFunc(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public ClassificationViewModel call(List<CommonEntity> commonEntities) {
        return new ClassificationViewModel(commonEntities, owner.getRefreshLayout());
    }
}
