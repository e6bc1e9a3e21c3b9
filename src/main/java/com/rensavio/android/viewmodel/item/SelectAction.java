/*
 * Forwards each change of a collection row's selected property to the row's listener, passing the
 * collection id and the row itself. The new Boolean is not passed on.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class SelectAction implements Action1<Boolean> {
    final CollectionViewModel viewModel;

    SelectAction(final CollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSelected(Boolean selected) {
        // Skipped when no listener was given or the row has no entity.
        if (viewModel.selectListener != null && viewModel.collection != null) {
            viewModel.selectListener.call(viewModel.collection.getId(), viewModel);
        }
    }

    @Override
    public void call(Boolean selected) {
        onSelected(selected);
    }
}
