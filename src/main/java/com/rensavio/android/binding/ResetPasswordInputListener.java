/*
 * Writes the text typed into the reset-password form's firstInput into the ObservableField behind
 * the view model's confirmPassword RxProperty. ItemResetPasswordBinding reads that same field to
 * fill firstInput, so the view and the field stay in step.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.ResetPasswordViewModel;

import io.galvafen.library.rx.RxProperty;

class ResetPasswordInputListener implements InverseBindingListener {
    final ItemResetPasswordBinding binding;

    /**
     * Keeps the binding rather than the view model, so a view model replaced by setViewModel is
     * picked up.
     */
    ResetPasswordInputListener(ItemResetPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
    // Inverse of binding.viewModel.confirmPassword.getGet()
    String temp0 = TextViewBindingAdapter.getTextString(binding.firstInput);
    // binding.viewModel.confirmPassword
    RxProperty<String> viewModelConfirmPassword = null;
    // binding.viewModel
    ResetPasswordViewModel viewModel = binding.viewModel;
    // binding.viewModel.confirmPassword != null
    boolean viewModelConfirmPasswordJavaLangObjectNull = false;
    // binding.viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // binding.viewModel.confirmPassword.getGet() != null
    boolean viewModelConfirmPasswordGetJavaLangObjectNull = false;
    // binding.viewModel.confirmPassword.getGet()
    ObservableField<String> viewModelConfirmPasswordGet = null;


    // Three checks in a row: the view model, its RxProperty, and the field from getGet(). If any
    // of them is null, the text is not stored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModelConfirmPassword = viewModel.confirmPassword;

        viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNull) {

            viewModelConfirmPasswordGet = viewModelConfirmPassword.getGet();

            viewModelConfirmPasswordGetJavaLangObjectNull = (viewModelConfirmPasswordGet) != (null);
            if (viewModelConfirmPasswordGetJavaLangObjectNull) {
                // The binding observes this field in slot 1, so the set marks bit 0x2; the pass
                // that follows finds firstInput already showing this text.
                viewModelConfirmPasswordGet.set(temp0);
            }
        }
    }
    }
}
