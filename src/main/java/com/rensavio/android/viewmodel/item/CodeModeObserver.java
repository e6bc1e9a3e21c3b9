/*
 * Reacts to each code-mode value on the login row. It clears the input field, animates the code
 * area in or out, and switches the keyboard between numeric input and masked text input.
 */
package com.rensavio.android.viewmodel.item;

import android.text.InputType;

import rx.functions.Action1;

class CodeModeObserver implements Action1 {

    private final LoginViewModel owner;

    CodeModeObserver(LoginViewModel owner) {
        this.owner = owner;
    }

    public void applyCodeMode(Boolean codeMode) {
        owner.getView().getBinding().etInput.setText("");
        owner.animateVisibility(codeMode);
        if (codeMode) {
            // In code mode the field takes numbers, and the decimal flag also allows a decimal
            // point. Otherwise the field is plain text masked as a password.
            owner.getView().getBinding().etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            owner.getView().getBinding().etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void call(Object o) {
        // The raw Action1 delivers an Object, so only Boolean values from the codeMode stream
        // belong here.
        applyCodeMode((Boolean) o);
    }
}
