/*
 * Text watcher created by EditUserInfoViewModel. After every edit it sets the owner's hasText flag
 * to whether the field holds any characters, so "" gives false and "a" gives true.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

class TextChangedListener implements TextViewBindingAdapter.AfterTextChanged {

    private final EditUserInfoViewModel owner;

    TextChangedListener(EditUserInfoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.hasText.set(Strings.isNotEmpty(s.toString()));
    }
}
