/*
 * Drives the header message button and its unread dot. When the view attaches, it subscribes to
 * four RxBus tags. Each event, of any type, runs UnreadRefreshAction on the main thread, and that
 * action calls refreshUnread. refreshUnread recomputes the observable hasUnread that the layout
 * reads. The subscriptions are bound to this view model's lifecycle through RxVMLifecycle.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommonMessageButtonBinding;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.view.activity.message.MessageCenterActivity;

import io.galvafen.library.Config;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Header message icon: opens the message center (login first) and shows a dot while any message
 * center row is unread.
 */
public class MessageButtonViewModel extends BaseViewModel<ViewInterface<IncludeCommonMessageButtonBinding>> {
    private ObservableBoolean hasUnread = new ObservableBoolean(false);

    public ObservableBoolean getHasUnread() {
        return hasUnread;
    }

    /**
     * 打开消息中心
     */
    public void onMessageClick(View view) {
        // When requireLogin returns true, nothing is started here.
        if (!CommonUtils.requireLogin(getContext())) {
            getContext().startActivity(MessageCenterActivity.newIntent(getContext()));
        }
    }

    /**
     * Same sources as the message center rows: system and point read state from Realm, consult
     * count from the pref per phone. Logged out shows no dot.
     */
    final void refreshUnread() {
        if (!UserModel.getInstance().isLoggedIn()) {
            hasUnread.set(false);
            return;
        }
        // Both Realm keys share the user-id suffix, so each user's read state is kept separate;
        // for user id 42 the keys become message_center_system-42 and message_center_integral-42.
        String suffix = "-" + UserModel.getInstance().getUser().getId();
        // getInstance is called with the application context before the static findMessage
        // lookups, and its return value is not kept.
        MessageCenterManager.getInstance(AppContext.getApp());
        // Any single source is enough to show the dot: an unread system row, an unread point row,
        // or a stored consult count above 0 (a missing count reads as 0). The || stops at the
        // first true source.
        boolean unread = !MessageCenterManager.findMessage("message_center_system" + suffix, false).isRead()
                || !MessageCenterManager.findMessage("message_center_integral" + suffix, false).isRead()
                || Config.getInt("config_message_customer" + (String) UserModel.getInstance().getPhone().getValue(), 0) > 0;
        hasUnread.set(unread);
    }

    /**
     * Each tag gets its own subscription. Results are delivered on the main thread, so hasUnread
     * is set where the binding runs. An error is printed and ends only that tag's subscription.
     */
    private void observeUnread(String tag) {
        RxBus.getDefault().receiveEvent(Object.class, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new UnreadRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeUnread"));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_common_message_button;
    }

    @Override
    public void onViewAttached(View view) {
        // All four subscriptions are made before the first direct read, so an event fired right
        // after that read still triggers a refresh.
        observeUnread("message_unread");
        observeUnread("user_unreadCount_event");
        observeUnread("user_login_success_event");
        observeUnread("user_logout_success_event");
        // The initial state is read once directly, because no bus event has to arrive at attach
        // time.
        refreshUnread();
    }
}
