/*
 * Activity shell for MyCouponsViewModel with no launch extras and an empty attach hook, leaving
 * the screen's behaviour to the model.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyCouponsViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 我的优惠券
 */
public class MyCouponsActivity extends ViewModelActivity<MyCouponsViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCouponsActivity.class);
    }

    /**
     * Returns a new model with no arguments on every call.
     */
    @Override
    public MyCouponsViewModel createViewModel() {
        return new MyCouponsViewModel();
    }


    @Override
    public void onViewAttached(MyCouponsViewModel viewModel) {

    }
}
