/*
 * Appends one parent's child item view models to the shared list and pads the last grid row with
 * placeholders, or adds a full placeholder row when the parent has no children.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Action1;

class AppendItemsAction implements Action1<List<ClassifyItemViewModel>> {
    final CategoryListViewModel owner;

    AppendItemsAction(CategoryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<ClassifyItemViewModel> classifyItemViewModels) {
        if (Collections.isNotEmpty(classifyItemViewModels)) {
            owner.viewModels.addAll(classifyItemViewModels);
            // % binds before -, so with spanCount 3: 4 items give 3 - 1 = 2 placeholders; 6 items
            // give 3 - 0 = 3, which addPlaceholders skips.
            int remainder = owner.spanCount - classifyItemViewModels.size() % owner.spanCount;
            owner.addPlaceholders(remainder);
        } else {
            owner.addEmptyPlaceholders(owner.spanCount);
        }
    }
}
