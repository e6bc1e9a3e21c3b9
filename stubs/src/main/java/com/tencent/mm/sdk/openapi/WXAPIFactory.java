// Stand-in for the WeChat SDK (com.tencent.mm.sdk) WXAPIFactory: no WeChat app, nothing leaves the machine.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * The API reports WeChat as not installed unless a test sets {@link #wxAppInstalled}. When it is "installed",
 * sendReq answers as WeChat would: it starts the app's {@code <package>.wxapi.WXPayEntryActivity} (pay) or
 * {@code <package>.wxapi.WXEntryActivity} (share) with the result, and handleIntent there hands it to
 * {@code onResp}. Pay answers {@link #payErrCode} (default -2, user cancelled = unpaid), a share answers
 * {@link #shareErrCode} (default 0, sent).
 */
public final class WXAPIFactory {
    public static boolean wxAppInstalled = false;
    public static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    public static int shareErrCode = BaseResp.ErrCode.ERR_OK;

    static final String EXTRA_TYPE = "_wxapi_command_type";
    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // The appId and checkSignature are ignored in this stub; the WeChat SDK uses the app id to
        // identify the app to WeChat.
        return new Api(context);
    }

    private static final class Api implements IWXAPI {
        private Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return wxAppInstalled;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!wxAppInstalled || context == null)
                return false;
            int type = req.getType();
            String entry = type == 5 ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + entry);
            intent.putExtra(EXTRA_TYPE, type);
            intent.putExtra(EXTRA_ERR_CODE, type == 5 ? payErrCode : shareErrCode);
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE))
                return false;
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp;
            if (type == 5)
                resp = new PayResp();
            else if (type == 2)
                resp = new SendMessageToWX.Resp();
            else
                return false;
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }

        @Override
        public void detach() {
            context = null;
        }
    }
}
