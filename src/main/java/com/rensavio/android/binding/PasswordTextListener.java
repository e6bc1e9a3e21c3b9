/*
 * Copies the text of the owner's passwordEdit into the view model's repeatPassword observable
 * whenever the data-binding framework reports a change on that field. ForgetPasswordBinding
 * installs it on passwordEdit, whose displayed text comes from that same repeatPassword field.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class PasswordTextListener implements InverseBindingListener {

    final ForgetPasswordBinding owner;

    PasswordTextListener(ForgetPasswordBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        java.lang.String code = TextViewBindingAdapter.getTextString(owner.passwordEdit);
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelRepeatPasswordJavaLangObjectNull = false;

        // With no view model or no repeatPassword field, the typed text is discarded and nothing
        // is written.
        viewModelJavaLangObjectNull = (owner.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelRepeatPasswordJavaLangObjectNull = (owner.viewModel.repeatPassword) != (null);
            if (viewModelRepeatPasswordJavaLangObjectNull) {
                owner.viewModel.repeatPassword.set(code);
            }
        }
    }
}
