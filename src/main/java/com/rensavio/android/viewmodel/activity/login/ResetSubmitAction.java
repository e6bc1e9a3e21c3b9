/*
 * Reset button handler. validateInput returns true when it found and reported an error, so the
 * request is sent only on false.
 */
package com.rensavio.android.viewmodel.activity.login;

import rx.functions.Action0;

class ResetSubmitAction implements Action0 {
    final ResetPasswordViewModel viewModel;

    ResetSubmitAction(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (!viewModel.validateInput()) {
            viewModel.submitReset();
        }
    }
}
