/*
 * Activity that supplies a SystemNotificationViewModel. Each time a view model is attached, it
 * marks the user's system-message topic as read through MessageCenterManager.
 */
package com.rensavio.android.view.activity.message;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.AppContext;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.viewmodel.activity.notification.SystemNotificationViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：系统通知
 */
public class SystemNotificationActivity extends ViewModelActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, SystemNotificationActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public SystemNotificationViewModel buildViewModel() {
        return new SystemNotificationViewModel();
    }

    public void attachViewModel(SystemNotificationViewModel viewModel) {
        // 已读逻辑
        MessageCenterManager.getInstance(AppContext.getApp());
        // The topic comes from UserModel.getSystemMessageTopic() at attach time, so it reflects
        // whichever user UserModel.getInstance() holds then. The getInstance call before it runs
        // with the application context, and its return value is not kept.
        MessageCenterManager.markAsRead(UserModel.getInstance().getSystemMessageTopic());
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((SystemNotificationViewModel) viewModel);
    }
}
