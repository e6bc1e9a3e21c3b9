/*
 * Subscribe-time step of the login request. It shows the loading dialog with the hint_Loading
 * text, using the view model's context and strings.
 */
package com.rensavio.android.viewmodel.activity.login;

import com.rensavio.android.R;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class LoginShowLoadingAction implements Action0 {
    final LoginViewModel viewModel;

    LoginShowLoadingAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        LoadingHelper.showMaterLoading(viewModel.getContext(), viewModel.getStrings(R.string.hint_Loading));
    }
}
