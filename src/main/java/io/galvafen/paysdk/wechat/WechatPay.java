/*
 * Launches a WeChat payment request through a static IWXAPI and keeps the callback in a static
 * field so it can be read later through getCallback. The api instance is replaced on each pay call
 * and detached by release.
 */
package io.galvafen.paysdk.wechat;

import android.app.Activity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.galvafen.paysdk.PayCallback;
import io.galvafen.utils.common.ToastHelper;

/**
 * 描述: WechatPay
 */
public class WechatPay {
    private static PayCallback callback;
    private static IWXAPI api;

    /**
     * 释放资源
     */
    public static void release() {
        // Does nothing if pay has never run.
        if (api != null) {
            api.detach();
        }
    }

    /**
     * 开启支付
     */
    public static void pay(Activity activity, PayCallback callback, WXPayDTO message) {
        setCallback(callback);
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // When WeChat is not installed only a toast is shown; no callback method is invoked,
        // though the callback stays stored.
        if (!api.isWXAppInstalled()) {
            ToastHelper.showMessage(activity, "支付失败，请先安装微信应用");
        } else {
            api.registerApp("YOUR_WECHAT_APP_ID");
            api.sendReq(message.toPayReq());
        }
    }

    public static void setCallback(PayCallback callback) {
        WechatPay.callback = callback;
    }

    public static PayCallback getCallback() {
        return callback;
    }
}
