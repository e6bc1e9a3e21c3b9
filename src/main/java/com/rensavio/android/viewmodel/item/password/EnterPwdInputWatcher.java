/*
 * Sets the owning EnterPwdVModel's hasText flag after each edit of the password field: true while
 * the text is non-empty, false once it is cleared.
 */
package com.rensavio.android.viewmodel.item.password;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class EnterPwdInputWatcher implements TextViewBindingAdapter.AfterTextChanged {

    final EnterPwdVModel owner;

    EnterPwdInputWatcher(final EnterPwdVModel owner) {
        this.owner = owner;
    }

    @Override public void afterTextChanged(Editable editable) {
        owner.hasText.set(Strings.isNotEmpty(editable.toString()));
    }
}
