/*
 * Restores the send-code label and re-enables sending; EditPwdVModel passes it to the countdown
 * timer it builds in onViewAttached.
 */
package com.rensavio.android.viewmodel.item.password;

import com.rensavio.android.R;

import rx.functions.Action0;

class ResetSendCodeAction implements Action0 {

    final EditPwdVModel owner;

    ResetSendCodeAction(final EditPwdVModel owner) {
        this.owner = owner;
    }

    @Override public void call() {
        owner.sendCodeText.set(owner.getStrings(R.string.send_code));
        owner.sendEnabled.setValue(true);
    }
}
