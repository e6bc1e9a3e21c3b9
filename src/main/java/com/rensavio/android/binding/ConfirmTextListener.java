/*
 * Copies the text of the owner's confirmEdit into the view model's password observable whenever
 * the data-binding framework reports a change on that field. ForgetPasswordBinding installs it on
 * confirmEdit, whose displayed text comes from that same password field.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class ConfirmTextListener implements InverseBindingListener{
    final ForgetPasswordBinding owner;
    ConfirmTextListener(ForgetPasswordBinding owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        java.lang.String code = TextViewBindingAdapter.getTextString(owner.confirmEdit);
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelPasswordJavaLangObjectNull = false;

        // When either the view model or its password field is null, the typed text is discarded
        // and nothing is written.
        viewModelJavaLangObjectNull = (owner.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelPasswordJavaLangObjectNull = (owner.viewModel.password) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
                owner.viewModel.password.set(code);
            }
        }
    }
}
