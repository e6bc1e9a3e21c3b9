/*
 * Copies the text of the register form's firstInput back into the view model's verificationCode
 * field when that text changes, the reverse of the verificationCode-to-firstInput binding in
 * ItemRegisterBinding.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class RegisterFirstInputListener implements InverseBindingListener {
    final ItemRegisterBinding binding;

    /**
     * Keeps the binding, so each call reads the current view model rather than one captured at
     * construction.
     */
    RegisterFirstInputListener(ItemRegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
    // Inverse of binding.viewModel.verificationCode
    java.lang.String temp0 = TextViewBindingAdapter.getTextString(binding.firstInput);
    boolean viewModelJavaLangObjectNull = false;
    // binding.viewModel
    com.rensavio.android.viewmodel.item.RegisterViewModel viewModel = binding.viewModel;
    // binding.viewModel.verificationCode != null
    boolean viewModelVerificationCodeJavaLangObjectNull = false;
    // binding.viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
        // binding.viewModel.verificationCode
        android.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
    // If there is no view model or no verificationCode field, the typed text is not stored.
    if (viewModelJavaLangObjectNull) {
        viewModelVerificationCode = viewModel.verificationCode;
    viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
    if (viewModelVerificationCodeJavaLangObjectNull) {
        // Setting the field notifies slot 3 of ItemRegisterBinding; its next pass finds firstInput
        // already showing this text.
        viewModelVerificationCode.set(temp0);
    }
    }
    }
}
