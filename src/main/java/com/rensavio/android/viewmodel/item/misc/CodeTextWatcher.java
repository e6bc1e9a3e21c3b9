/*
 * Tracks whether a reset code has been typed: after every edit it sets
 * ForgetPasswordViewModel.codeFilled to whether the field text is non-empty.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

/**
 * code
 */
class CodeTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    final ForgetPasswordViewModel viewModel;

    CodeTextWatcher(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, including the text left after clearCode, sets the flag back to false.
        viewModel.codeFilled.set(Strings.isNotEmpty(s.toString()));
    }
}
