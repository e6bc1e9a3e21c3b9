/*
 * Runs after the SMS service emits. It disables sending, starts the countdown, and tells the user
 * through a snackbar that the code was sent.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class SendCodeSuccessAction implements Action1<Object> {

    private final LoginViewModel owner;

    SendCodeSuccessAction(LoginViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        owner.sendEnabled.setValue(false);
        // codeTimer is created in onViewAttached, which must have run before a send can succeed.
        owner.codeTimer.start();

        UIHelper.snackBar(owner.getRootView(), owner.getStrings(R.string.send_code_hint));
    }
}
