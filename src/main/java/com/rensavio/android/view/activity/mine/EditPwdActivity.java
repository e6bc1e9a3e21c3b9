/*
 * Activity that builds an EditPwdViewModel from two extras: the PwdType under "flag" and a boolean
 * under "is_code_mode". Only the second newIntent overload sets the boolean; the first leaves it
 * to its default.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.EditPwdViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：修改登录密码、绑定手机
 */
public class EditPwdActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, EditPwdViewModel.PwdType flag) {
        Intent intent = new Intent(context, EditPwdActivity.class);
        intent.putExtra("flag", flag);
        return intent;
    }

    public static Intent newIntent(Context context, EditPwdViewModel.PwdType flag, boolean isCodeMode) {
        Intent intent = newIntent(context, flag);
        intent.putExtra("is_code_mode", isCodeMode);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        // A missing "flag" gives a null type. With the one-argument newIntent, "is_code_mode" is
        // absent and reads as false. The value returned by setIsCodeMode is what createViewModel
        // returns.
        EditPwdViewModel.PwdType type = (EditPwdViewModel.PwdType) getIntent().getSerializableExtra("flag");
        boolean isCodeMode = getIntent().getBooleanExtra("is_code_mode", false);
        return new EditPwdViewModel(type).setIsCodeMode(isCodeMode);
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {

    }
}
