/*
 * Plus-button listener that raises the quantity by one when the current value passes the stock
 * check.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ProductNumberIncrementListener implements View.OnClickListener {
    final ProductNumberViewModel viewModel;

    ProductNumberIncrementListener(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // Focus is cleared before the change, as in the decrement listener, so the field is
        // rewritten from the quantity.
        viewModel.getView().getBinding().numberEdit.clearFocus();
        int value = viewModel.quantity.getValue();
        if (viewModel.isValidQuantity(value)) {
            viewModel.quantity.setValue(value + 1);
        }
    }
}
