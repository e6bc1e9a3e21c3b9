/*
 * Turns each edit-mode emission into a 300 ms row animation. The emitted value is ignored because
 * animateEditMode reads the property itself.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class EditModeAction implements Action1<Boolean> {
    final CollectionViewModel viewModel;


    EditModeAction(CollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onEditModeChanged(Boolean editMode) {
        viewModel.animateEditMode(300);
    }

    @Override
    public void call(Boolean editMode) {
        onEditModeChanged(editMode);
    }
}
