/*
 * Restores the send-code button. It puts the send_code text back into sendCodeText and turns
 * sendEnabled on again. It is handed to the countdown timer in onViewAttached.
 */
package com.rensavio.android.viewmodel.item.misc;

import com.rensavio.android.R;

import rx.functions.Action0;

class SendCodeResetAction implements Action0 {
    final ForgetPasswordViewModel viewModel;

    SendCodeResetAction(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.sendCodeText.set(viewModel.getStrings(R.string.send_code));
        viewModel.sendEnabled.setValue(true);
    }

}
