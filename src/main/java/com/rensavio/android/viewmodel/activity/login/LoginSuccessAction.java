/*
 * Receives the user entity emitted by the login request on the main thread and passes it to
 * LoginViewModel.onLoginSuccess, which stores it and schedules navigation.
 */
package com.rensavio.android.viewmodel.activity.login;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Action1;

class LoginSuccessAction implements Action1<UserEntity> {
    final LoginViewModel viewModel;

    LoginSuccessAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(UserEntity userEntity) {
        handleLogin(userEntity);
    }

    /**
     * 处理登陆信息
     */
    public void handleLogin(UserEntity user) {
        viewModel.onLoginSuccess(user);
    }
}
