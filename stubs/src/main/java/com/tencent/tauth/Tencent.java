// Stand-in for the QQ connect SDK's Tencent: no QQ app, nothing leaves the machine; a share answers through the listener given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.open.utils.Global;

import org.json.JSONObject;

/**
 * shareToQQ / shareToQzone answer on the main thread through the listener passed to them, as
 * {@link #shareResult} says: {@link #RESULT_COMPLETE} (default, the share was handed off),
 * {@link #RESULT_CANCEL} or {@link #RESULT_ERROR}. No activity result is involved, so
 * {@link #onActivityResultData} has nothing to handle.
 */
public class Tencent {
    public static final int RESULT_COMPLETE = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_ERROR = 2;
    public static int shareResult = RESULT_COMPLETE;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        Global.setContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // The activity and params are ignored here; the QQ SDK opens QQ with them.
        answer(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answer(listener);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void answer(final IUiListener listener) {
        if (listener == null)
            return;
        final int result = shareResult;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == RESULT_CANCEL)
                    listener.onCancel();
                else if (result == RESULT_ERROR)
                    listener.onError(new UiError(-1, "share failed", null));
                else
                    listener.onComplete(new JSONObject());
            }
        });
    }
}
