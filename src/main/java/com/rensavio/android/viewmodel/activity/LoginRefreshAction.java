/*
 * Connects the login-success event to LoginAwareViewModel.onLoginRefresh and ignores the event
 * payload.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action1;

class LoginRefreshAction implements Action1<Object> {
    final LoginAwareViewModel viewModel;

    LoginRefreshAction(LoginAwareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object o) {
        viewModel.onLoginRefresh();
    }
}
