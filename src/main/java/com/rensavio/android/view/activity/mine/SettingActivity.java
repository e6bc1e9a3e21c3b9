/*
 * Activity shell for SettingViewModel that forwards activity results and new intents to the model,
 * each after the base-class call. It passes no launch data and does nothing on attach.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.SettingViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 设置中心
 */
public class SettingActivity extends ViewModelActivity<SettingViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }


    @Override
    public SettingViewModel createViewModel() {
        return new SettingViewModel();
    }


    @Override
    public void onViewAttached(SettingViewModel settingViewModel) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android does not replace getIntent() when a new intent arrives unless setIntent is
        // called, so the new data reaches the model only through this argument.
        getViewModel().onNewIntent(intent);
    }
}
