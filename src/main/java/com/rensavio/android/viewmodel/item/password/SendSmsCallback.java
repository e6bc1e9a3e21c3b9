/*
 * Runs for each successful SMS send response: it disables sending, starts the owner's countdown,
 * which must already exist from onViewAttached, and shows a hint snackbar.
 */
package com.rensavio.android.viewmodel.item.password;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class SendSmsCallback implements Action1<Object> {

    final EditPwdVModel owner;

    SendSmsCallback(final EditPwdVModel owner) {
        this.owner = owner;
    }

    @Override public void call(Object o) {
        owner.sendEnabled.setValue(false);
        owner.countDownTimer.start();
        UIHelper.snackBar(owner.getRootView(), owner.getStrings(R.string.send_code_hint));
    }
}
