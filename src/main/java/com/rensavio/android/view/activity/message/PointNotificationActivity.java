/*
 * Activity that creates a PointListViewModel. When the view model is attached, it marks the topic
 * returned by UserModel.getIntegralTopic() as read in MessageCenterManager. The topic is looked up
 * on every attach rather than fixed at launch.
 */
package com.rensavio.android.view.activity.message;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.AppContext;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.viewmodel.activity.notification.PointListViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：积分通知
 */
public class PointNotificationActivity extends ViewModelActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, PointNotificationActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public PointListViewModel buildViewModel() {
        return new PointListViewModel();
    }

    public void attachViewModel(PointListViewModel viewModel) {
        // 已读逻辑
        MessageCenterManager.getInstance(AppContext.getApp());
        // getInstance is called first with the application context and its result is discarded.
        // The read mark then goes through the static markAsRead.
        MessageCenterManager.markAsRead(UserModel.getInstance().getIntegralTopic());
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((PointListViewModel) viewModel);
    }
}
