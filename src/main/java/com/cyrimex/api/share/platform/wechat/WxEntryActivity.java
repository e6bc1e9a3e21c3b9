/*
 * Receives WeChat's replies: onCreate and onNewIntent pass the intent to
 * ShareSdkInitializer.wxApi.handleIntent, which calls back onReq or onResp on this activity.
 * onResp picks a ShareListener by reply type, turns the error code into one listener call, clears
 * the listener it used and closes the activity.
 */
package com.cyrimex.api.share.platform.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrimex.api.ShareListener;
import com.cyrimex.api.ShareSdkInitializer;
import com.cyrimex.api.holder.ListenerHolder;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import io.galvafen.utils.util.log.Logger;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Holds the auth code from the latest login reply until it is replaced through setCode.
     */
    public static String code;

    public static String getCode() {
        return code;
    }

    public static void setCode(String code) {
        WxEntryActivity.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSdkInitializer.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the newest reply when the activity
        // is reused.
        setIntent(intent);
        ShareSdkInitializer.wxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 分享结果回调处理
     * <p>
     * BaseResp.ErrCode.ERR_OK = 成功;
     * BaseResp.ErrCode.ERR_AUTH_DENIED = 用户拒绝授权;
     * BaseResp.ErrCode.ERR_USER_CANCEL = 用户取消;
     * BaseResp.errStr = 错误信息;
     */
    @Override
    public void onResp(BaseResp resp) {

        Logger.e("WechatEntryActivity:errStr:" + resp.errStr);
        Logger.e("WechatEntryActivity:errCode:" + resp.errCode);

        // 类型 1: 授权登录, 2: 发送消息到微信
        ShareListener listener = null;
        // Only type 1 replies are cast to SendAuth.Resp; type 2 replies use the listener stored by
        // WxShare.
        if (resp.getType() == 1) {
            setCode(((SendAuth.Resp) resp).code);
            listener = ListenerHolder.getListener();
        } else if (resp.getType() == 2) {
            listener = WxShare.getListener();
        }

        // Any other type, or a share with no listener set, falls back to the listener in
        // ListenerHolder.
        if (listener == null) {
            listener = ListenerHolder.getListener();
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (listener != null) {
                    listener.onError();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
            // Every code other than the three above is reported as onComplete.
            default:
                if (listener != null) {
                    listener.onComplete();
                }
                break;
        }

        // Clearing the listener after use keeps a later reply from reaching an earlier caller; for
        // other types nothing is cleared.
        if (resp.getType() == 1) {
            ListenerHolder.setListener(null);
        } else if (resp.getType() == 2) {
            WxShare.setListener(null);
        }

        finish();
    }

}
