// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK entry point: local only, no message leaves the machine.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The service counts as available once init has been given an app key. There is no conversation, so
 * {@link #queryLastMessage()} answers null and the unread count never changes; setUserInfo only keeps the
 * user and reports success.
 */
public final class Unicorn {
    private static Context context;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return isServiceAvailable();
    }

    public static boolean isServiceAvailable() {
        return context != null && !TextUtils.isEmpty(appKey);
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        Unicorn.userInfo = userInfo;
        if (callback != null)
            callback.onSuccess(null);
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!unreadListeners.contains(listener))
                unreadListeners.add(listener);
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static UnicornMessage queryLastMessage() {
        return null;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup entranceLayout) {
        return ServiceMessageFragment.newInstance(title, source);
    }
}
