/*
 * Click handler for the reset-login-password row; opens the edit screen in LOGIN mode with the
 * login reset-complete message for a successful result.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.R;

import rx.functions.Action0;

class ResetLoginPwdAction implements Action0 {
    final SettingViewModel viewModel;

    ResetLoginPwdAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.toEditPassword(EditPwdViewModel.PwdType.LOGIN, R.string.reset_login_pwd_complete);
    }
}
