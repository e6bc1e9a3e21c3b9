// Stand-in for the Alipay share SDK's APAPIFactory: no Alipay app; the app never sends a share request through it.
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;

/**
 * handleIntent reads a result from the intent extras {@code _alipay_resp_errcode} (int),
 * {@code _alipay_resp_errstr}, {@code _alipay_resp_transaction}, {@code _alipay_command_type} (int) and
 * hands it to onResp; an intent without a result code is not handled.
 */
public final class APAPIFactory {
    static final String EXTRA_ERR_CODE = "_alipay_resp_errcode";
    static final String EXTRA_ERR_STR = "_alipay_resp_errstr";
    static final String EXTRA_TRANSACTION = "_alipay_resp_transaction";
    static final String EXTRA_TYPE = "_alipay_command_type";

    private APAPIFactory() {
    }

    /**
     * Ignores appId and checkSignature; unlike the SDK's API, this one cannot send requests.
     */
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE))
                    return false;
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -3);
                resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
                resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
                resp.type = intent.getIntExtra(EXTRA_TYPE, 0);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
