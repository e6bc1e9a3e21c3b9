// Stand-in for the Weibo SDK 4.x WbShareHandler: no Weibo app, nothing leaves the machine.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * shareMessage answers as the Weibo app would: it brings the sharing activity back with a result intent
 * (its onNewIntent), and doResultIntent hands that result to the callback. The result is {@link #shareResult}:
 * {@link #ERR_OK} (default, shared), {@link #ERR_CANCEL} or {@link #ERR_FAIL}.
 */
public class WbShareHandler {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_FAIL = 2;
    public static int shareResult = ERR_OK;

    static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity == null)
            return;
        // The message and clientOnly are ignored in this stub; the Weibo SDK hands the message to
        // the Weibo app.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra(EXTRA_ERR_CODE, shareResult);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(EXTRA_ERR_CODE))
            return;
        switch (intent.getIntExtra(EXTRA_ERR_CODE, ERR_FAIL)) {
            case ERR_OK:
                callback.onWbShareSuccess();
                break;
            case ERR_CANCEL:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
