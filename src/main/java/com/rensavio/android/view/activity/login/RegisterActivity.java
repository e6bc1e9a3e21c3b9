/*
 * Activity that supplies a RegisterViewModel and hands it back typed. createViewModel defers to
 * buildViewModel, and onViewAttached casts before calling attachViewModel, whose body is empty.
 */
package com.rensavio.android.view.activity.login;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.login.RegisterViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：注册页面
 */
public class RegisterActivity extends ViewModelActivity {

    /**
     * An explicit intent with no extras; buildViewModel needs none because RegisterViewModel takes
     * no constructor arguments.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public RegisterViewModel buildViewModel() {
        return new RegisterViewModel();
    }

    public void attachViewModel(RegisterViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((RegisterViewModel) viewModel);
    }

}
