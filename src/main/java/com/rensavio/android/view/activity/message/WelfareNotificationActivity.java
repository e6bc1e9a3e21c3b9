/*
 * Activity that forwards a string from its launcher into a WelfareDetailViewModel. newIntent
 * writes it under "data" and buildViewModel reads that key back. onViewAttached casts and forwards
 * to an empty attachViewModel.
 */
package com.rensavio.android.view.activity.message;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.notification.WelfareDetailViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：福利通知
 */
public class WelfareNotificationActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String data) {
        Intent intent = new Intent(context, WelfareNotificationActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public WelfareDetailViewModel buildViewModel() {
        // Renaming the key in only one of newIntent or buildViewModel would make this read return
        // null.
        String data = getIntent().getStringExtra("data");
        return new WelfareDetailViewModel(data);
    }

    public void attachViewModel(WelfareDetailViewModel viewModel) {
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((WelfareDetailViewModel) viewModel);
    }

}
