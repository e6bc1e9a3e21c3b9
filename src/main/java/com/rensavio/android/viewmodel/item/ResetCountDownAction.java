/*
 * Runs when the login countdown finishes. It restores the send-code label and re-enables sending,
 * which through EditableObserver also switches the button back to its enabled background.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;

import rx.functions.Action0;

class ResetCountDownAction implements Action0 {

    private final LoginViewModel owner;

    ResetCountDownAction(LoginViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.sendCodeText.set(owner.getStrings(R.string.send_code));
        owner.sendEnabled.setValue(true);
    }
}
