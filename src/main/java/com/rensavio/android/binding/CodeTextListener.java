/*
 * Copies the text of the owner's codeEdit into the view model's phone observable whenever the
 * data-binding framework reports a change on that field. ForgetPasswordBinding installs it on
 * codeEdit, whose displayed text comes from that same phone field.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class CodeTextListener implements InverseBindingListener{
    final ForgetPasswordBinding owner;
    CodeTextListener(ForgetPasswordBinding owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        java.lang.String code = TextViewBindingAdapter.getTextString(owner.codeEdit);
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelPhoneJavaLangObjectNull = false;

        // A missing view model or a missing phone field drops the typed text silently; nothing is
        // written and no error is raised.
        viewModelJavaLangObjectNull = (owner.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelPhoneJavaLangObjectNull = (owner.viewModel.phone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {
                owner.viewModel.phone.set(code);
            }
        }
    }
}
