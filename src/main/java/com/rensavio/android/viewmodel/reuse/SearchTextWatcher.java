/*
 * Watches the search text: hasText tracks whether the text is non-empty, and onClear runs whenever
 * the text becomes empty.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

    final SearchHeaderViewModel viewModel;

    SearchTextWatcher(SearchHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        viewModel.hasText.set(Strings.isNotEmpty(s.toString()));
        // onClear runs on every edit that leaves the text empty, including deleting the last
        // character by hand.
        if (Strings.isEmpty(s.toString()) && viewModel.onClear != null) {
            viewModel.onClear.call();
        }
    }
}
