/*
 * Treats the user returned by registration as a login. It shows a success message, saves the user,
 * sends the same two bus events as a login and schedules RegisterFinishAction.
 */
package com.rensavio.android.viewmodel.activity.login;

import com.rensavio.android.R;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Tasks;

import rx.functions.Action1;

/**
 * 在注册成功后
 */

class RegisterSuccessAction implements Action1<UserEntity> {
    final RegisterViewModel viewModel;

    RegisterSuccessAction(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(UserEntity userEntity) {
        onRegisterSuccess(userEntity);
    }


    public void onRegisterSuccess(UserEntity userEntity) {
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_register_success));
        UserModel.getInstance().saveUser(userEntity);
        // 发送登录成功信息
        RxBus.getDefault().send(this, "user_login_success_event");
        RxBus.getDefault().send(0, "user_unreadCount_event");
        // The 500 ms delay gives the snackbar time on screen before the register and login screens
        // are finished.
        Tasks.handler().postDelayed(new RegisterFinishAction(this), 500);
    }
}
