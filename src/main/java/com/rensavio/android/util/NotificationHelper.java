/*
 * Builds and routes push notifications and app badges. createPendingIntent picks the screen a tap
 * opens: the app's launch intent carrying the payload when the process is not running, otherwise
 * an activity chosen from the notification's action string. The badge count adds the system and
 * point unread numbers from the message center store to a customer count that Config keeps per
 * phone number. uploadInstallationUser links the push installation to the logged-in user id, or
 * clears that link. The single lazily created instance holds the request counter shared by all
 * PendingIntents.
 */
package com.rensavio.android.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.rensavio.android.entity.MessageCenterEntity;
import com.rensavio.android.entity.NotifyEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.database.MessageCenterManager;
import com.rensavio.android.view.activity.home.ExerciseActivity;
import com.rensavio.android.view.activity.message.PointNotificationActivity;
import com.rensavio.android.view.activity.message.SystemNotificationActivity;

import io.galvafen.library.Config;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;
import io.galvafen.utils.util.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotificationHelper {
    private static NotificationHelper instance;
    /** Each notification's PendingIntent gets its own request code, so none updates another's. */
    private int requestCode;

    private NotificationHelper() {
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards, so
     * requestCode keeps counting across notifications.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Tries to attach an unread count to the notification, then posts it whether or not that
     * worked.
     */
    public static void postNotificationWithCount(
            Context context, Notification notification, int unreadCount) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            //反射设置未读消息数目
            Field noticationField = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification =noticationField.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount",int.class);
            method.invoke(extraNotification,unreadCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fixed id 0 means each call replaces the notification posted by the previous call.
        mNotificationManager.notify( 0, notification);
    }

    public static void refreshBadge(Context context) {
        // Logged-out users always get a zero badge, which clears any earlier count.
        if (!UserModel.getInstance().isLoggedIn()) {
            ShortcutBadger.applyCount(context, 0);
        } else {
            ShortcutBadger.applyCount(context, getTotalUnreadCount());
        }
    }

    public static int getTotalUnreadCount() {
        // A missing message center record counts as zero. Example: 3 system unread, no point
        // record and 2 customer unread give a badge of 5.
        MessageCenterEntity systemMessage = MessageCenterManager.findMessage(UserModel.getInstance().getSystemMessageTopic(), false);
        MessageCenterEntity pointMessage = MessageCenterManager.findMessage(UserModel.getInstance().getIntegralTopic(), false);
        int systemUnreadCount = systemMessage != null ? systemMessage.getUnReadNumber() : 0;
        int pointUnreadCount = pointMessage != null ? pointMessage.getUnReadNumber() : 0;
        int customerUnreadCount = getCustomerUnreadCount();
        return systemUnreadCount + pointUnreadCount + customerUnreadCount;
    }

    public static int getCustomerUnreadCount() {
        // The key is the prefix plus the user's phone value, so each account keeps its own count;
        // it defaults to 0 when nothing is stored.
        return Config.getInt("config_message_customer" + UserModel.getInstance().getPhone().getValue(), 0);
    }


    public Intent createLaunchIntent(Context context, NotifyEntity notifyEntity) {
        PackageManager packageManager = context.getPackageManager();
        // Starts the app's own entry activity, with the notification payload carried in the data
        // extra.
        Intent intent = packageManager.getLaunchIntentForPackage(Systems.getPackageInfo(context).packageName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("data", notifyEntity);
        return intent;
    }

    public boolean isAppRunning(Context context) {
        boolean isRunning = false;
        String MY_PKG_NAME = Systems.getPackageInfo(context).packageName;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The app counts as running only if some process name equals the package name exactly; a
        // process whose name adds a suffix does not match.
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (int i = 0; i < list.size(); i++) {
            if (Strings.isEquals(list.get(i).processName,  MY_PKG_NAME)) {
                isRunning = true;
                break;
            }
        }
        if (!isRunning) {
            Logger.i("NotificationLaunch:应用未启动");
        }

        return isRunning;
    }

    public boolean isPointNotification(NotifyEntity notifyEntity) {
        return Strings.isEquals(notifyEntity.getAction(), "point");
    }

    public PendingIntent createPendingIntent(Context context, NotifyEntity notifyEntity) {
        PendingIntent pi;
        // When the app is not running, the tap goes through the launch intent so the payload
        // reaches the app on start.
        if (!isAppRunning(context)) {
             pi = PendingIntent.getActivity(context, ++requestCode, createLaunchIntent(context, notifyEntity), PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
             // When the app is running, routing goes by action. point opens
             // PointNotificationActivity, moneyOff opens ExerciseActivity with 0, timeLimit opens
             // it with 1, and any other action opens SystemNotificationActivity; none of these
             // intents carry the payload.
             pi = PendingIntent.getActivity(
                    context,
                    ++requestCode,
                    isPointNotification(notifyEntity) ?
                            PointNotificationActivity.newIntent(context) :
                            isMoneyOffNotification(notifyEntity)||isTimeLimitNotification(notifyEntity)?ExerciseActivity.newIntent(context,isMoneyOffNotification(notifyEntity)?0:1):SystemNotificationActivity.newIntent(context)
                             ,PendingIntent.FLAG_UPDATE_CURRENT);

        }
        return pi;
    }

    public boolean isMoneyOffNotification(NotifyEntity notifyEntity) {
        return Strings.isEquals(notifyEntity.getAction(), "moneyOff");
    }

    public void uploadInstallationUser() {
        try {
            String userId="";
           // userId stays empty when logged out, which makes the branch below remove the userid
           // key instead of setting it.
           if(UserModel.getInstance().isLoggedIn()){
               userId=UserModel.getInstance().getUser().getId();
           }
            if (Strings.isNotEmpty(userId)) {
                AVInstallation.getCurrentInstallation().put("userid", userId);
            } else {
                AVInstallation.getCurrentInstallation().remove("userid");
            }
            // Saves asynchronously; the outcome is only logged by InstallationSaveCallback.
            AVInstallation.getCurrentInstallation().saveInBackground(createSaveCallback());
        } catch (IllegalArgumentException e) {
            Logger.e("IllegalArgumentException:"+e.getMessage());
        }
    }

    public SaveCallback createSaveCallback() {
        return new InstallationSaveCallback(this);
    }

    public boolean isTimeLimitNotification(NotifyEntity notifyEntity) {
        return Strings.isEquals(notifyEntity.getAction(), "timeLimit");
    }
}
