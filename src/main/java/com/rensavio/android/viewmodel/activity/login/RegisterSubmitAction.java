/*
 * Register button handler. Unlike the reset handlers, validateInput here returns true for valid
 * input, and only then is the request sent.
 */
package com.rensavio.android.viewmodel.activity.login;

import rx.functions.Action0;

class RegisterSubmitAction implements Action0 {
    final RegisterViewModel viewModel;

    RegisterSubmitAction(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (viewModel.validateInput()) {
            viewModel.submitRegister();
        }
    }
}
