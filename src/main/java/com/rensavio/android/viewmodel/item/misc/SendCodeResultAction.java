/*
 * Runs for each item the SMS request emits. It disables sending, starts the countdown, and shows
 * the send_code_hint snackbar on the root view.
 */
package com.rensavio.android.viewmodel.item.misc;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class SendCodeResultAction implements Action1<Object> {
    final ForgetPasswordViewModel viewModel;

    SendCodeResultAction(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.sendEnabled.setValue(false);
        // countDownTimer is assigned only in onViewAttached, so this relies on the view having
        // been attached first.
        viewModel.countDownTimer.start();
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.send_code_hint));
    }
}
