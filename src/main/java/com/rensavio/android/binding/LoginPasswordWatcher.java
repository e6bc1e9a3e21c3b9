/*
 * Copies the text typed into ItemLoginBinding's password input back into the bound
 * LoginViewModel's password field, as the inverse listener that binding attaches to that input.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.LoginViewModel;

class LoginPasswordWatcher implements InverseBindingListener {
    final ItemLoginBinding binding;

    LoginPasswordWatcher(ItemLoginBinding itemloginbinding) {
        binding = itemloginbinding;
    }

    /**
     * Does nothing when no view model is set or its password field is null, so edits made then are
     * not stored. A change to the field reaches the binding through registration 3, which marks
     * bit 8.
     */
    @Override
    public void onChange() {
        String s = TextViewBindingAdapter.getTextString(binding.passwordInput);
        LoginViewModel loginviewmodel = binding.viewModel;
        boolean flag;
        if (loginviewmodel != null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            ObservableField<String> observablefield = loginviewmodel.password;
            boolean flag1;
            if (observablefield != null) {
                flag1 = true;
            } else {
                flag1 = false;
            }
            if (flag1)
                observablefield.set(s);
        }
    }
}
