/*
 * Inverse listener that SearchHeaderBinding hands to the EditText, storing each edited text in the
 * bound SearchHeaderViewModel's keyword field.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.reuse.SearchHeaderViewModel;

class SearchHeaderTextListener implements InverseBindingListener {
    final com.rensavio.android.binding.SearchHeaderBinding binding;

    SearchHeaderTextListener(com.rensavio.android.binding.SearchHeaderBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.keyword
        java.lang.String textString = TextViewBindingAdapter.getTextString(binding.searchEditText);
        SearchHeaderViewModel viewModel = binding.mViewModel;
        // With no view model or no keyword field the edit is dropped and only the EditText keeps
        // the text.
        if (viewModel != null) {
            ObservableField<java.lang.String> viewModelKeyword = viewModel.getKeyword();
            if (viewModelKeyword != null) {
                viewModelKeyword.set(textString);
            }
        }
    }
}
