/*
 * Tracks whether a phone number has been typed: after every edit it sets
 * ForgetPasswordViewModel.phoneFilled to whether the text is non-empty.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class PhoneTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    final ForgetPasswordViewModel viewModel;

    PhoneTextWatcher(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override

    public void afterTextChanged(Editable s) {
        // Only emptiness is checked here, not the number's format.
        viewModel.phoneFilled.set(Strings.isNotEmpty(s.toString()));
    }
}
