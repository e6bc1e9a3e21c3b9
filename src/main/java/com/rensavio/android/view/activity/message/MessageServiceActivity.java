/*
 * Activity that builds a ServiceMessageViewModel from a ConsultSource in the "data" extra. On
 * attach it marks the "message_center_consult" entry read through MessageCenterManager. If the
 * intent also holds the notification-content extra, it opens a consult through ConsultServiceUtil
 * and then replaces the intent with an empty one.
 */
package com.rensavio.android.view.activity.message;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.util.ConsultServiceUtil;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.viewmodel.activity.notification.ServiceMessageViewModel;
import com.qiyukf.unicorn.api.ConsultSource;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：客服列表
 */
public class MessageServiceActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, ConsultSource consultSource) {
        Intent intent = new Intent(context, MessageServiceActivity.class);
        intent.putExtra("data", consultSource);
        return intent;
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public ServiceMessageViewModel buildViewModel() {
        // A missing extra gives null, which is passed to the view model unchanged.
        return new ServiceMessageViewModel((ConsultSource) getIntent().getSerializableExtra("data"));
    }

    public void attachViewModel(ServiceMessageViewModel viewModel) {
        MessageCenterManager.getInstance(AppContext.getApp());
        MessageCenterManager.markAsRead("message_center_consult");

        //解决接受时的消息跳转
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            ConsultServiceUtil.startConsult(getContext(),
                    "",
                    ((ServiceMessageViewModel) getViewModel()).getStrings(R.string.system_rensavio),
                    null);
            // Replacing the intent drops the notification extra, so a later attachViewModel on
            // this instance skips the consult. It also drops "data", so getIntent no longer yields
            // the ConsultSource.
            setIntent(new Intent());
        }
    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((ServiceMessageViewModel) viewModel);
    }
}
