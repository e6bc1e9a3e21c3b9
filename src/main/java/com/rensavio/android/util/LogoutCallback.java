/*
 * Logs the user out when the logout dialog is confirmed. It clears the stored unread count, drops
 * the Authorization header and logs out the user model. It then tells the rest of the app through
 * an RxBus event, a zeroed launcher badge and an exit event.
 */
package com.rensavio.android.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;

import io.galvafen.library.Config;
import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.core.event.OnExitEvent;
import io.galvafen.library.rx.bus.RxBus;

import me.leolin.shortcutbadger.ShortcutBadger;

final class LogoutCallback implements MaterialDialog.SingleButtonCallback {

    final Context context;

    LogoutCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Runs first, reading the phone of the user being logged out. The key matches the one
        // UnreadCountListener writes, so this user's count is reset to 0.
        Config.putInt("config_message_customer" + UserModel.getInstance().getUser().getPhone(), 0);
        ApiClient.removeHeader("Authorization");
        UserModel.getInstance().logout();
        RxBus.getDefault().send(0, "user_logout_success_event");

        ShortcutBadger.applyCount(context, 0);
        EventHub.post(new OnExitEvent());
    }
}
