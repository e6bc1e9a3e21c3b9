/*
 * Copies the password typed into the binding's editText into the view model's pwdText field;
 * ItemEnterPwdBinding hands it to setTextWatcher so that each edit reaches the view model.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.password.EnterPwdVModel;

import io.galvafen.library.rx.RxProperty;

class EnterPwdTextWatcher implements InverseBindingListener {
    final ItemEnterPwdBinding binding;

    EnterPwdTextWatcher(ItemEnterPwdBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.editText);
        EnterPwdVModel viewModel = this.binding.viewModel;
        // A null view model, property or field at any step drops the edit without error.
        if (viewModel != null) {
            RxProperty<String> passwordProperty = viewModel.pwdText;
            if (passwordProperty != null) {
                ObservableField<String> passwordField = passwordProperty.getGet();
                if (passwordField != null) {
                    passwordField.set(textString);
                }
            }
        }
    }
}
