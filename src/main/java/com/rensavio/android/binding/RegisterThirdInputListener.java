/*
 * Writes the text of the register form's thirdInput into the view model's phone field whenever
 * that text changes, the reverse direction of ItemRegisterBinding's phone binding.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class RegisterThirdInputListener implements InverseBindingListener {
    final ItemRegisterBinding binding;

    RegisterThirdInputListener(ItemRegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
    // Inverse of binding.viewModel.phone
    java.lang.String temp0 = TextViewBindingAdapter.getTextString(binding.thirdInput);
    boolean viewModelJavaLangObjectNull = false;
    // binding.viewModel
    com.rensavio.android.viewmodel.item.RegisterViewModel viewModel = binding.viewModel;
    // binding.viewModel.phone != null
    boolean viewModelPhoneJavaLangObjectNull = false;
    // binding.viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
        // binding.viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    // Skipped when the view model or its phone field is null.
    if (viewModelJavaLangObjectNull) {
        viewModelPhone = viewModel.phone;
    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
    if (viewModelPhoneJavaLangObjectNull) {
        // Slot 1 of the binding observes this field, so the set marks bit 0x2 and thirdInput is
        // checked again on the next pass.
        viewModelPhone.set(temp0);
    }
    }
    }
}
