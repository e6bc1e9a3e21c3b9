/*
 * Callback that stores each received list of filter entities in the owner's filterItems property,
 * which ProductMainViewModel also hands to its filter drawer view model.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonEntity;

import java.util.List;

import rx.functions.Action1;

class FilterItemsAction implements Action1<List<CommonEntity>> {

    final ProductMainViewModel owner;

    FilterItemsAction(ProductMainViewModel owner) {
        this.owner = owner;
    }

    public void applyItems(List<CommonEntity> items) {
        owner.filterItems.setValue(items);
    }

    @Override
    public void call(List<CommonEntity> items) {
        applyItems(items);
    }
}
