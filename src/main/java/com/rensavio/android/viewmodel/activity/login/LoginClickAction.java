/*
 * Login button handler that delegates to checkInput, which validates the form and only then
 * requests login.
 */
package com.rensavio.android.viewmodel.activity.login;

import rx.functions.Action0;

class LoginClickAction implements Action0 {
    final LoginViewModel viewModel;

    LoginClickAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.checkInput();
    }
}
