/*
 * After-text-changed hook for the search field that sets hasText from whether the text is
 * non-empty, and calls the clear callback, if one exists, whenever the text becomes empty.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class SearchAgentTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    final SearchAgentItemViewModel searchViewModel;

    SearchAgentTextWatcher(SearchAgentItemViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        searchViewModel.hasText.setValue(Strings.isNotEmpty(s.toString()));
        if (searchViewModel.onClear != null && Strings.isEmpty(s.toString())) {
            searchViewModel.onClear.call();
        }
    }
}
