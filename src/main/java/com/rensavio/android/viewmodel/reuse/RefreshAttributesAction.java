/*
 * Callback handed to the price row; it only takes focus off the quantity counter.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action0;

class RefreshAttributesAction implements Action0 {
    final SelectedProductAttributeViewModel viewModel;

    RefreshAttributesAction(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.resetCounter();
    }
}
