/*
 * Rx filter for the category load that lets only non-empty lists through to the mapping and
 * binding steps.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.CommonEntity;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Func1;

class ClassifyNotEmptyFilter implements Func1<List<CommonEntity>, Boolean> {

    ClassifyNotEmptyFilter(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public Boolean call(List<CommonEntity> commonEntities) {
        // An empty result also clears the list container, so categories from an earlier load do
        // not stay on screen.
        if (Collections.isEmpty(commonEntities)) {
            owner.getListContainer().removeAllViews();
        }
        return Collections.isNotEmpty(commonEntities);
    }
}
