/*
 * Click handler for the register link in the login header. It opens RegisterActivity from the
 * login view model's context and leaves the login screen open; RegisterFinishAction later finishes
 * it.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.view.View;

import com.rensavio.android.view.activity.login.RegisterActivity;

import rx.functions.Action1;

class RegisterLinkAction implements Action1<View> {
    final LoginViewModel viewModel;

    RegisterLinkAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(View view) {
        onRegisterClick(view);
    }

    public void onRegisterClick(View item) {
        viewModel.getContext().startActivity(RegisterActivity.newIntent(viewModel.getContext()));
    }
}
