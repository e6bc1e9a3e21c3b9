/*
 * Runs after a verification code is sent. It starts the registration countdown, disables sending
 * (which CountDownFinishAction turns back on), and shows the send_code_to_phone_hint message in a
 * snackbar on the root view.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class SendCodeSuccessAction2 implements Action1<Object> {
    final RegisterViewModel viewModel;

    SendCodeSuccessAction2(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.countDownTimer.start();
        viewModel.sendEnabled.setValue(false);
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.send_code_to_phone_hint));
    }

}
