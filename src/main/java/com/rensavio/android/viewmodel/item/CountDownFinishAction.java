/*
 * Restores the send-code button when the registration countdown finishes. Sending is enabled again
 * and the button label goes back to the send_code string, undoing the disabled state that
 * SendCodeSuccessAction2 sets.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;

import rx.functions.Action0;

class CountDownFinishAction implements Action0 {
    final RegisterViewModel viewModel;

    CountDownFinishAction(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.sendEnabled.setValue(true);
        viewModel.sendButtonText.set(viewModel.getStrings(R.string.send_code));
    }

}
