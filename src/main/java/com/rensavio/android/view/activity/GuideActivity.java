/*
 * Guide screen whose view model receives a boolean through the "data" extra. createIntent writes
 * that extra, and buildViewModel reads it back, defaulting to false when it is absent. Back
 * presses are swallowed, so the back key does not close this screen.
 */
package com.rensavio.android.view.activity;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.GuideViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description 启动引导页
 */
public class GuideActivity extends ViewModelActivity {

    public static Intent createIntent(Context context, boolean onceBuy) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("data", onceBuy);
        return intent;
    }

    public GuideViewModel buildViewModel() {
        // The key must match the one createIntent writes, or the flag silently falls back to
        // false.
        boolean onceBuy = getIntent().getBooleanExtra("data", false);
        return new GuideViewModel(onceBuy);
    }

    public void bindViewModel(GuideViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onBackPressed() {
        // back is ignored on the guide screen
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((GuideViewModel) model);
    }
}
