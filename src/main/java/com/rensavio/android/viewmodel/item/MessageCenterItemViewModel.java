/*
 * One row of the message center, configured by a type string: consult, system or integral. On view
 * attach it subscribes to two bus events and then fills title, icon, subtitle, time and unread
 * flag for its type. System and integral rows read their read-state from MessageCenterManager
 * under a per-user key. The consult row reads the last received consult message and an unread
 * count kept in Config. A click opens a consult session, or marks the key read and starts the
 * matching notification screen; both bus subscriptions are bound to this view model's lifecycle.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMessageCenterBinding;
import com.rensavio.android.entity.MessageCenterEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.ConsultServiceUtil;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.view.activity.message.PointNotificationActivity;
import com.rensavio.android.view.activity.message.SystemNotificationActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.msg.UnicornMessage;

import io.galvafen.library.Config;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.BaseDate;
import io.galvafen.utils.util.date.DateTime;
import io.galvafen.utils.util.date.DateTimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class MessageCenterItemViewModel extends BaseViewModel<ViewInterface<ItemMessageCenterBinding>> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<Drawable> icon = new ObservableField<>();
    private ObservableBoolean hasUnread = new ObservableBoolean(false);
    private String messageType;
    /**
     * Type, a hyphen and the user id; for example, "message_center_system" with user id 42 gives
     * "message_center_system-42". MessageUnreadAction matches incoming bus events against this
     * key.
     */
    String messageKey;

    public MessageCenterItemViewModel(String type) {
        // The user is read at construction, so UserModel must already hold a user by then.
        this.messageKey = type + "-" + UserModel.getInstance().getUser().getId();
        this.messageType = type;
    }

    /**
     * Empty input gives ""; text that DateTime cannot parse is returned unchanged; a parsed time
     * is shown in friendly form.
     */
    private String formatTime(String time) {
        if (Strings.isEmpty(time)) {
            return "";
        }
        DateTime date = DateTime.parseFor(time);
        return date == null ? time : date.toFriendly(true);
    }

    private void initIconAndTitle() {

        // An unknown type matches no case, so every field keeps its initial empty value.
        switch (messageType) {
            case "message_center_consult":
                refreshConsultMessage();
                break;
            case "message_center_system":
                title.set(getStrings(R.string.system_notification));
                icon.set(getDrawables(R.drawable.ic_notification));
                refreshUnreadStatus();
                break;
            case "message_center_integral":
                title.set(getStrings(R.string.point_notification));
                icon.set(getDrawables(R.drawable.ic_intergral));
                refreshUnreadStatus();
                break;
        }
    }

    final void refreshUnreadStatus() {
        MessageCenterEntity mp = MessageCenterManager.findMessage(messageKey, false);
        // The unread flag is the negation of the stored message's read flag.
        hasUnread.set(!mp.isRead());
    }

    final void refreshConsultMessage() {

        // This guard turns the call into a no-op for system and integral rows, because
        // UnreadCountAction calls it on every row whatever its type.
        if (Strings.isEquals("message_center_consult", messageType)) {

            UnicornMessage lastReceivedMessage = Unicorn.queryLastMessage();
            // The count is stored per phone number under a fixed key prefix and defaults to 0.
            int unread = Config.getInt("config_message_customer" + (String) UserModel.getInstance().getPhone().getValue(), 0);
            String subtitleTips;
            String time;
            // The no-new-message text is shown when there is no last message, its content is
            // empty, or the count is zero or less. In that case the stored count is also reset to
            // 0.
            if (lastReceivedMessage == null || Strings.isEmpty(lastReceivedMessage.getContent()) || unread <= 0) {
                Config.putInt("config_message_customer" + (String) UserModel.getInstance().getPhone().getValue(), 0);
                unread = 0;
                subtitleTips = getStrings(R.string.menu_un_consult_message);
                time = "";
            } else {
                subtitleTips = getStrings(R.string.menu_new_consult_message);
                // A non-positive message time gives an empty string; otherwise the timestamp is
                // formatted with DateTime.FORMATTER and then made friendly by formatTime.
                time = lastReceivedMessage.getTime() <= 0 ? "" : formatTime(DateTimeZone.formatFor(DateTime.FORMATTER, new BaseDate(lastReceivedMessage.getTime())));
            }

            title.set(getStrings(R.string.menu_consult_message));
            subtitle.set(subtitleTips);
            this.time.set(time);
            icon.set(getDrawables(R.drawable.ic_consult));
            // For example, a stored count of 3 with a non-empty last message shows the new-message
            // subtitle and sets unread to true.
            hasUnread.set(unread > 0);
        }
    }

    private void showConsultDialog() {
        ConsultServiceUtil.checkToken(this, new ConsultDialogAction(this));
    }

    public ObservableBoolean getHasUnread() {
        return hasUnread;
    }

    public MessageCenterItemViewModel setTime(String time) {
        this.time.set(formatTime(time));
        return this;
    }

    public void onItemClick(View view) {

        switch (messageType) {
            case "message_center_consult":
                showConsultDialog();
                break;
            case "message_center_system":
                // The key is marked read before the system notification screen starts; getInstance
                // is called with the application context first, and its result is not kept.
                MessageCenterManager.getInstance(AppContext.getApp());
                MessageCenterManager.markAsRead(messageKey);
                view.getContext().startActivity(SystemNotificationActivity.newIntent(view.getContext()));
                break;
            case "message_center_integral":
                MessageCenterManager.getInstance(AppContext.getApp());
                MessageCenterManager.markAsRead(messageKey);
                view.getContext().startActivity(PointNotificationActivity.newIntent(view.getContext()));
                break;
        }
    }

    public MessageCenterItemViewModel setSubtitle(String subtitle) {
        this.subtitle.set(subtitle);
        return this;
    }

    /**
     * Refreshes this row's unread flag when a "message_unread" event carries this row's key;
     * MessageUnreadAction ignores other keys. Errors are only printed with a tag.
     */
    public void subscribeReadStatus() {

        RxBus.getDefault()
                .receiveEvent(String.class, "message_unread")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new MessageUnreadAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("observeReadStatusChangeEvent_"));
    }

    /**
     * Every "user_unreadCount_event" makes the row re-read its consult state; the Integer payload
     * itself is not used.
     */
    public void subscribeUnreadCount() {
        RxBus.getDefault()
                .receiveEvent(Integer.class, "user_unreadCount_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new UnreadCountAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_message_center;
    }

    @Override
    public void onViewAttached(View view) {
        // Subscriptions start before the first fill, so events posted after attach update the row.
        subscribeUnreadCount();
        subscribeReadStatus();
        initIconAndTitle();
    }

}
