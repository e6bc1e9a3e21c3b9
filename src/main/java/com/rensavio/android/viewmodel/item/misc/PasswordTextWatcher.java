/*
 * Tracks whether a new password has been typed: after every edit it sets
 * ForgetPasswordViewModel.passwordFilled to whether the text is non-empty.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class PasswordTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    final ForgetPasswordViewModel viewModel;

    PasswordTextWatcher(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is checked here. Length and matching the repeat field are not tested.
        viewModel.passwordFilled.set(Strings.isNotEmpty(s.toString()));
    }
}
