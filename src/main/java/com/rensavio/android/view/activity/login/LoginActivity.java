/*
 * Activity in which newIntent builds a plain explicit intent and createViewModel returns a new
 * LoginViewModel. onViewAttached narrows the attached view model to LoginViewModel for
 * attachViewModel.
 */
package com.rensavio.android.view.activity.login;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.login.LoginViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：登录页面
 */
public class LoginActivity extends ViewModelActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public LoginViewModel buildViewModel() {
        // A new instance is made on each call, and no state is read from the intent or kept in the
        // activity.
        return new LoginViewModel();
    }

    public void attachViewModel(LoginViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((LoginViewModel) viewModel);
    }


}
