/*
 * Copies the text typed into the register form's secondInput back into the view model's
 * secondaryText field, the reverse of the secondaryText-to-secondInput binding in
 * ItemRegisterBinding.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class RegisterSecondInputListener implements InverseBindingListener {
    final ItemRegisterBinding binding;

    /**
     * Holds the binding so the view model is looked up again at each change.
     */
    RegisterSecondInputListener(ItemRegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
    // Inverse of binding.viewModel.secondaryText
    java.lang.String temp0 = TextViewBindingAdapter.getTextString(binding.secondInput);
    boolean viewModelJavaLangObjectNull = false;
    // binding.viewModel
    com.rensavio.android.viewmodel.item.RegisterViewModel viewModel = binding.viewModel;
    // binding.viewModel.secondaryText != null
    boolean viewModelSecondaryTextJavaLangObjectNull = false;
    // binding.viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
        // binding.viewModel.secondaryText
        android.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
    // Nothing is written when there is no view model or its secondaryText is null.
    if (viewModelJavaLangObjectNull) {
        viewModelSecondaryText = viewModel.secondaryText;
    viewModelSecondaryTextJavaLangObjectNull = (viewModelSecondaryText) != (null);
    if (viewModelSecondaryTextJavaLangObjectNull) {
        // Slot 0 of the binding observes this field, so this set marks bit 0x1 there.
        viewModelSecondaryText.set(temp0);
    }
    }
    }
}
