/*
 * Handles push broadcasts whose action is one of seven message types. It parses the JSON stored
 * under the com.avos.avoscloud.Data extra into a NotifyEntity. Only when that gives an entity and
 * a user is logged in does it record the alert as unread in the message center and post a system
 * notification. The unread channel comes from the action and the user id, and posting goes through
 * a counting helper on Xiaomi devices and through NotificationManager elsewhere.
 */
package com.rensavio.android.view.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.entity.NotifyEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.NotificationHelper;
import com.rensavio.android.util.database.MessageCenterManager;

import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.gson.Gsons;

public class RensaVioBroadcastReceiver extends BroadcastReceiver {

    /**
     * Point messages go to the integral channel and every other action to the system channel, each
     * suffixed with the user id; for example action point with user id 42 gives
     * message_center_integral-42. Needs a logged-in user, which onReceive checks first.
     */
    private static String buildChannelName(NotifyEntity entity) {
        return Strings.isEquals(entity.getAction(), "point")
                ? "message_center_integral-" + UserModel.getInstance().getUser().getId()
                : "message_center_system-" + UserModel.getInstance().getUser().getId();
    }

    private static void showNotification(Context context, NotifyEntity entity) {
        NotificationManager manager = (NotificationManager)
                AppContext.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getApp());
        builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setContentTitle(entity.getTitle())
                .setContentText(entity.getAlert())
                .setWhen(System.currentTimeMillis())
                .setContentIntent(NotificationHelper.getInstance()
                        .createPendingIntent(context, entity))
                .setLights(AppContext.getApp().getResources().getColor(R.color.fd4c5b), 300, 1000)
                .setGroup(entity.getAction())
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setColor(AppContext.getApp().getResources().getColor(R.color.fd4c5b))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSortKey(entity.getAction());
        Notification notification = builder.build();
        // On devices reporting Xiaomi as manufacturer, the notification is posted together with
        // the total unread count instead of through the manager below.
        if (Strings.isEquals(Build.MANUFACTURER, "Xiaomi")) {
            NotificationHelper.postNotificationWithCount(context,
                    notification, NotificationHelper.getTotalUnreadCount());
        } else {
            // The tag is the current time in whole seconds, so notifications from different
            // seconds coexist, while two in the same second share tag and id and the later
            // replaces the earlier.
            manager.notify("" + System.currentTimeMillis() / 1000,
                    R.string.m_app_name, notification);
        }

    }

    private boolean isSupportedAction(String action) {
        return "point".equals(action) || "system".equals(action) || "send".equals(action)
                || "refund".equals(action) || "moneyOff".equals(action) || "timeLimit".equals(action)
                || "coupon".equals(action);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isSupportedAction(intent.getAction())) {
            // getExtras() is read without a check, so a broadcast with a supported action must
            // carry extras.
            String json = intent.getExtras().getString("com.avos.avoscloud.Data");
            NotifyEntity notifyEntity = null;
            if (Strings.isNotEmpty(json)) {
                notifyEntity = Gsons.fromJson(json, NotifyEntity.class);
            }
            if (notifyEntity != null && UserModel.getInstance().isLoggedIn()) {
                // The returned instance is discarded; the call creates the manager with the
                // application context before the static recordUnread below.
                MessageCenterManager.getInstance(AppContext.getApp());
                MessageCenterManager.recordUnread(
                        buildChannelName(notifyEntity),
                        notifyEntity.getAlert(),
                        notifyEntity.getExpirationTime());
                showNotification(context, notifyEntity);
            }
        }
    }
}
