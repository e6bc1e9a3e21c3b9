/*
 * Stores the customer service unread count per user and announces it. On each change it queries
 * the SDK's last message. Only for a logged-in user whose last message has non-empty content does
 * it save the count under a phone-based key and send an RxBus event.
 */
package com.rensavio.android.util;

import com.rensavio.android.model.UserModel;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.msg.UnicornMessage;

import io.galvafen.library.Config;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.util.Strings;

final class UnreadCountListener implements UnreadCountChangeListener {

    @Override
    public void onUnreadCountChange(final int count) {
        //查询最后一条消息
        UnicornMessage message = Unicorn.queryLastMessage();
        if (UserModel.getInstance().isLoggedIn() && message != null && Strings.isNotEmpty(message.getContent())) {
            // LogoutCallback resets this same key to 0.
            Config.putInt("config_message_customer" + UserModel.getInstance().getUser().getPhone(), count);
            RxBus.getDefault().send(0, "user_unreadCount_event");
        }
    }
}
