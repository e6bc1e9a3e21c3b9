/*
 * Sets the owning EditPwdVModel's hasPassword flag after each edit of the password field: true
 * while the text is non-empty, false once it is cleared.
 */
package com.rensavio.android.viewmodel.item.password;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class PwdInputWatcher implements TextViewBindingAdapter.AfterTextChanged {

    final EditPwdVModel owner;

    PwdInputWatcher(final EditPwdVModel owner) {
        this.owner = owner;
    }

    @Override public void afterTextChanged(Editable editable) {
        owner.hasPassword.set(Strings.isNotEmpty(editable.toString()));
    }
}
