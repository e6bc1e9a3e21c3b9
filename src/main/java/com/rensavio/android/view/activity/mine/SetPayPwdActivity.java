/*
 * Activity shell typed to BaseViewModel that creates a SetPayPwdViewModel, passes no launch data
 * and does nothing on attach.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.SetPayPwdViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 设置支付密码
 */

public class SetPayPwdActivity extends ViewModelActivity<BaseViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, SetPayPwdActivity.class);
    }

    /**
     * Because the generic type is BaseViewModel, getViewModel() here yields only the base type,
     * and reaching SetPayPwdViewModel members would need a cast.
     */
    @Override
    public BaseViewModel createViewModel() {
        return new SetPayPwdViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {

    }

}
