/*
 * Focus listener that rewrites the quantity field from the current quantity on both gaining and
 * losing focus, then moves the cursor to the end, so uncommitted typing is dropped.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;
import android.widget.EditText;

class ProductNumberFocusListener implements View.OnFocusChangeListener {
    final ProductNumberViewModel viewModel;

    ProductNumberFocusListener(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = viewModel.getView().getBinding().numberEdit;
        editText.setText(String.valueOf(viewModel.quantity.getValue().intValue()));
        // The cursor goes to the new text length; for example, a quantity of 12 puts it at 2.
        editText.setSelection(editText.getText().length());
    }
}
