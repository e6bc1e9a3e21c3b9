/*
 * Before-text-changed hook for the quantity field that asks the view model to put the cursor at
 * the length of the text as it was before the edit.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;

class ProductNumberBeforeTextWatcher implements TextViewBindingAdapter.BeforeTextChanged {
    final ProductNumberViewModel viewModel;

    ProductNumberBeforeTextWatcher(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        viewModel.keepSelection(s);
    }
}
