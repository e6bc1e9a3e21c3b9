/*
 * Sets the owning EditPwdVModel's hasCode flag after each edit of the code field: true while the
 * text is non-empty, false once it is cleared.
 */
package com.rensavio.android.viewmodel.item.password;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class CodeInputWatcher implements TextViewBindingAdapter.AfterTextChanged {

    final EditPwdVModel owner;

    CodeInputWatcher(final EditPwdVModel owner) {
        this.owner = owner;
    }

    @Override public void afterTextChanged(Editable editable) {
        owner.hasCode.set(Strings.isNotEmpty(editable.toString()));
    }
}
