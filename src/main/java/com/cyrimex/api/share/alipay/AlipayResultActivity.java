/*
 * Receives Alipay share results: each incoming intent goes to the static Alipay API, which calls
 * back onResp here. onResp maps the response code to one callback on the listener from
 * AlipayListenerHolder, clears that holder and closes the activity.
 */
package com.cyrimex.api.share.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.cyrimex.api.ShareListener;
import com.cyrimex.api.ShareSdkInitializer;

public class AlipayResultActivity extends Activity implements IAPAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs ShareSdkInitializer.initSdk to have set alipayApi before this activity starts.
        ShareSdkInitializer.alipayApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        ShareSdkInitializer.alipayApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        ShareListener listener = AlipayListenerHolder.getListener();
        // Codes -4 and -3 report failure, 0 success, -2 cancel; any other code, e.g. 1, is logged
        // and ends with onFinish rather than onFail.
        switch (baseResp.errCode) {
            case -4:
                Log.e("alipayshare: ", "权限验证失败");
                if (null != listener) {
                    listener.onFail();
                }
                break;
            case -3:
                Log.e("alipayshare: ", "alipay share 失败" + baseResp.errStr + "\n" + baseResp.getType() + "\n" + baseResp.transaction);
                if (null != listener) {
                    listener.onFail();
                }
                break;
            case 0:
                if (null != listener) {
                    listener.onSuccess();
                }
                break;
            case -2:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
            default:
                Log.e("alipayshare: ", "未知错误");
                if (null != listener) {
                    listener.onFinish();
                }
                break;
        }
        // Clearing after every response means each listener gets at most one result here; a later
        // share must set it again.
        AlipayListenerHolder.setListener(null);
        this.finish();
    }
}
