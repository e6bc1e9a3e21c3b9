/*
 * Closes the attribute dialog by cancelling it, after first taking focus off the quantity counter.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SelectedProductAttributeViewModel viewModel;

    CancelClickListener(SelectedProductAttributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.resetCounter();
        viewModel.getView().getDialog().cancel();
    }
}
