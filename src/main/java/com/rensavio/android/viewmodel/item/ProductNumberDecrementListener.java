/*
 * Minus-button listener that lowers the quantity by one and never takes it below 1.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ProductNumberDecrementListener implements View.OnClickListener {
    final ProductNumberViewModel viewModel;

    ProductNumberDecrementListener(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // Dropping focus first makes the focus listener rewrite the field from the current
        // quantity before the value changes.
        viewModel.getView().getBinding().numberEdit.clearFocus();
        // At 1 the tap does nothing, so this path keeps the quantity at least 1.
        if (viewModel.quantity.getValue() > 1) {
            int value = viewModel.quantity.getValue();
            viewModel.quantity.setValue(value - 1);
        }
    }
}
