/*
 * Copies the text of the owner's phoneEdit into the view model's code observable whenever the
 * data-binding framework reports a change on that field. ForgetPasswordBinding installs it on
 * phoneEdit, whose displayed text comes from that same code field.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class PhoneTextListener implements InverseBindingListener{
    final ForgetPasswordBinding owner;
    PhoneTextListener(ForgetPasswordBinding owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        java.lang.String code = TextViewBindingAdapter.getTextString(owner.phoneEdit);

        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelCodeJavaLangObjectNull = false;

        // A null view model or null code field means the typed text is dropped without error.
        viewModelJavaLangObjectNull = (owner.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelCodeJavaLangObjectNull = (owner.viewModel.code) != (null);
            if (viewModelCodeJavaLangObjectNull) {
                owner.viewModel.code.set(code);
            }
        }
    }
}
