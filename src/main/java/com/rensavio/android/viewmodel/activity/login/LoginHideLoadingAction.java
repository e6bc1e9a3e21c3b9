/*
 * Runs when the login subscription is unsubscribed and dismisses the loading dialog, with no check
 * that the view model is still attached.
 */
package com.rensavio.android.viewmodel.activity.login;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

/**
 * 取消loading
 */

class LoginHideLoadingAction implements Action0 {
    final LoginViewModel viewModel;

    LoginHideLoadingAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        LoadingHelper.hideMaterLoading();
    }
}
