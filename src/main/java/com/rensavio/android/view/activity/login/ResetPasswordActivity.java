/*
 * Activity that builds a ResetPasswordViewModel from two string extras of its launching intent,
 * "phone" and "code". It declares no newIntent, so the launcher must put both keys itself.
 */
package com.rensavio.android.view.activity.login;

import com.rensavio.android.viewmodel.activity.login.ResetPasswordViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：重置密码
 */
public class ResetPasswordActivity extends ViewModelActivity {

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public ResetPasswordViewModel buildViewModel() {
        // getStringExtra yields null for a missing key, and that null is passed straight into the
        // view model.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        return new ResetPasswordViewModel(phone, code);
    }

    public void attachViewModel(ResetPasswordViewModel viewModel) {
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((ResetPasswordViewModel) viewModel);
    }
}
