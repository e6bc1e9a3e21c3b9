/*
 * Sets the owning EditPwdVModel's hasConfirm flag after each edit of the confirmation field: true
 * while the text is non-empty, false once it is cleared.
 */
package com.rensavio.android.viewmodel.item.password;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class ConfirmInputWatcher implements TextViewBindingAdapter.AfterTextChanged {

    final EditPwdVModel owner;

    ConfirmInputWatcher(final EditPwdVModel owner) {
        this.owner = owner;
    }

    @Override public void afterTextChanged(Editable editable) {
        owner.hasConfirm.set(Strings.isNotEmpty(editable.toString()));
    }
}
