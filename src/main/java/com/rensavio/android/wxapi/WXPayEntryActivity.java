/*
 * Receives the result of a WeChat payment through IWXAPI and passes it to the callback stored in
 * WechatPay. onCreate builds the API object and gives the launch intent to handleIntent, which
 * reports back through onReq or onResp on this activity. onResp maps the pay error code to cancel,
 * failure or success and then clears the stored callback.
 */
package com.rensavio.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.galvafen.paysdk.PayCallback;
import io.galvafen.paysdk.wechat.WechatPay;
import io.galvafen.utils.util.log.Logger;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only logged, and nothing is forwarded to the callback.
        Logger.e("onPayFinish, onReq openId= " + baseReq.openId);
        Logger.e("onPayFinish, onReq transaction= " + baseReq.transaction);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.e("BaseResp:errStr:" + baseResp.errStr);
        Logger.e("BaseResp:openId:" + baseResp.openId);
        Logger.e("BaseResp:transaction:" + baseResp.transaction);
        Logger.e("BaseResp:errCode:" + baseResp.errCode);
        Logger.e("BaseResp:getType:" + baseResp.getType());
        // 5: WeChat pay response
        if (baseResp.getType() == 5) {
            int code = baseResp.errCode;
            PayCallback callback = WechatPay.getCallback();
            if (callback != null) {
                // Codes -2, -1 and 0 map to onCancel, onFailure and onSuccess and close the
                // activity. Any other code notifies no one and leaves the activity open, yet the
                // callback is still cleared below.
                switch (code) {
                    case -2:
                        callback.onCancel();
                        finish();
                        break;
                    case -1:
                        callback.onFailure();
                        finish();
                        break;
                    case 0:
                        callback.onSuccess();
                        finish();
                        break;
                }
                // Clearing the callback means it fires at most once from here. When no callback is
                // set, the activity stays open.
                WechatPay.setCallback(null);
            }
        }
    }
}
