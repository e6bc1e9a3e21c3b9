/*
 * Completion step of the reset-password request. It dismisses the loading dialog, but only while
 * the view model is still attached to its view.
 */
package com.rensavio.android.viewmodel.activity.login;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class ResetHideLoadingAction implements Action0 {
    final ResetPasswordViewModel viewModel;

    ResetHideLoadingAction(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (viewModel.isAttach()) {
            LoadingHelper.hideMaterLoading();
        }
    }
}
