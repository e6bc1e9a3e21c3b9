/*
 * Reset button handler. validateInput returns true when it found an error and showed a message, so
 * the request is sent only on false.
 */
package com.rensavio.android.viewmodel.activity.login;

import rx.functions.Action0;

/**
 * 忘记登录密码，提交修改密码
 */

class ForgetPasswordSubmitAction implements Action0 {
    final ForgetPasswordViewModel viewModel;

    ForgetPasswordSubmitAction(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        if (!viewModel.validateInput()) {
            viewModel.submitReset();
        }
    }
}
