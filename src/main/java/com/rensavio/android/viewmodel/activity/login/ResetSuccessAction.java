/*
 * Success step of the password reset. It ignores the returned user, shows a success message, has
 * AppManager finish ForgetPasswordActivity, then finishes this screen's own activity.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;

import com.rensavio.android.R;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.view.activity.login.ForgetPasswordActivity;

import io.galvafen.library.AppManager;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class ResetSuccessAction implements Action1<UserEntity> {
    final ResetPasswordViewModel viewModel;

    ResetSuccessAction(ResetPasswordViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void call(UserEntity userEntity) {
        onResetSuccess(userEntity);
    }


    public void onResetSuccess(UserEntity user) {
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.reset_success));
        // Finishing the forgot-password screen as well means back navigation does not return to it
        // after a reset.
        AppManager.finishActivity(ForgetPasswordActivity.class);
        ((Activity) viewModel.getContext()).finish();
    }
}
