/*
 * Takes the current text of searchEdit, follows binding.viewModel to keyword and then to the
 * ObservableField that getGet() returns, and stores the text there. If the view model, the
 * property or the field is null, the text is dropped and nothing is written.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.library.rx.RxProperty;

/**
 * Two-way binding: copies the search input's text back into viewModel.keyword.
 */
class SearchAgentTextInverseListener implements InverseBindingListener {

    final SearchAgentBinding binding;

    SearchAgentTextInverseListener(SearchAgentBinding binding) { this.binding = binding; }

    @Override
    public void onChange() {
        java.lang.String boundVal0;
        RxProperty<java.lang.String> boundVal1;
        ObservableField<java.lang.String> boundVal2;
        boundVal0 = TextViewBindingAdapter.getTextString(binding.searchEdit);
        boundVal1 = (binding.viewModel!=null) ? binding.viewModel.keyword : null;
        boundVal2 = (boundVal1 != null) ? boundVal1.getGet() : null;
        // Setting the field notifies the binding's slot 0, which schedules the edit text to be
        // rebound.
        if (!(boundVal1 == null) && !(boundVal2 == null)) {
            boundVal2.set(boundVal0);
        }
    }
}
