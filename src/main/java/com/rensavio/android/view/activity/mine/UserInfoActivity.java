/*
 * Activity shell for UserInfoViewModel; the launch intent has no extras and the attach hook is
 * empty, so the model drives the screen.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.UserInfoViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 用户信息
 */
public class UserInfoActivity extends ViewModelActivity<UserInfoViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, UserInfoActivity.class);
    }


    /**
     * Returns a new argument-free model on every call.
     */
    @Override
    public UserInfoViewModel createViewModel() {
        return new UserInfoViewModel();
    }


    @Override
    public void onViewAttached(UserInfoViewModel userInfoViewModel) {

    }
}
