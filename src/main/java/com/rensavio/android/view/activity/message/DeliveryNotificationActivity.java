/*
 * Activity that passes one string from its launcher to a DeliveryNotificationViewModel. newIntent
 * stores it under "data", and buildViewModel reads the same key when the view model is created.
 * onViewAttached only casts and forwards to an empty attachViewModel.
 */
package com.rensavio.android.view.activity.message;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.notification.DeliveryNotificationViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：物流通知
 */
public class DeliveryNotificationActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String data) {
        Intent intent = new Intent(context, DeliveryNotificationActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public DeliveryNotificationViewModel buildViewModel() {
        // This is null if the intent lacks "data". newIntent always sets the key, but the value it
        // stores may itself be null.
        String data = getIntent().getStringExtra("data");
        return new DeliveryNotificationViewModel(data);
    }

    public void attachViewModel(DeliveryNotificationViewModel viewModel) {
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((DeliveryNotificationViewModel) viewModel);
    }

}
