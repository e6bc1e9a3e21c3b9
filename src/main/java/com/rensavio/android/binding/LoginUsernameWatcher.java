/*
 * Copies the text typed into ItemLoginBinding's username input back into the bound
 * LoginViewModel's phone field, as the inverse listener that binding attaches to that input.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.LoginViewModel;

class LoginUsernameWatcher implements InverseBindingListener {
    final ItemLoginBinding binding;

    LoginUsernameWatcher(ItemLoginBinding itemloginbinding) {
        binding = itemloginbinding;
    }

    /**
     * Does nothing when no view model is set or its phone field is null, so edits made then are
     * not stored. A change to the field reaches the binding through registration 0, which marks
     * bit 1.
     */
    @Override
    public void onChange() {
        String s = TextViewBindingAdapter.getTextString(binding.usernameInput);
        LoginViewModel loginviewmodel = binding.viewModel;
        boolean flag;
        if (loginviewmodel != null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            ObservableField<String> observablefield = loginviewmodel.phone;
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
