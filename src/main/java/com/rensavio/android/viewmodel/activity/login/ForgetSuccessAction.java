/*
 * Success step of the forgot-password request. It ignores the returned user, hands the launching
 * intent back with RESULT_OK and finishes the activity.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.entity.UserEntity;

import rx.functions.Action1;

/**
 * 找回密码成功
 */

class ForgetSuccessAction implements Action1<UserEntity> {
    final ForgetPasswordViewModel viewModel;

    ForgetSuccessAction(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(UserEntity userEntity) {
        onLoginFinished(userEntity);
    }


    public void onLoginFinished(UserEntity user) {
        // The context is cast to Activity, so this view model must be hosted directly by an
        // activity.
        Intent intent = ((Activity) viewModel.getContext()).getIntent();
        ((Activity) viewModel.getContext()).setResult(Activity.RESULT_OK, intent);
        ((Activity) viewModel.getContext()).finish();
    }
}
