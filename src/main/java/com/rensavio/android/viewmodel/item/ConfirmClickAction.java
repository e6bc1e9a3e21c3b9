/*
 * Runs when the confirm footer button fires. It collects the selected feature text from the
 * screening list and passes it to the confirm callback, and it does nothing when no callback was
 * set.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ConfirmClickAction implements Action0 {
     final ScreeningListViewModel viewModel;

    ConfirmClickAction(ScreeningListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (viewModel.onConfirm != null) {
            viewModel.onConfirm.call(viewModel.getSelectedFeatures());
        }
    }
}
