/*
 * Activity that creates a ForgetPasswordViewModel with no arguments and no intent extras. It
 * forwards the attached view model, cast to that type, to attachViewModel, an empty method.
 */
package com.rensavio.android.view.activity.login;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.login.ForgetPasswordViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：忘记密码
 */
public class ForgetPasswordActivity extends ViewModelActivity {


    public static Intent newIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public ForgetPasswordViewModel buildViewModel() {
        return new ForgetPasswordViewModel();
    }

    public void attachViewModel(ForgetPasswordViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        // createViewModel only returns buildViewModel's result, so this cast holds as long as that
        // same instance is the one passed in.
        attachViewModel((ForgetPasswordViewModel) viewModel);
    }


}
