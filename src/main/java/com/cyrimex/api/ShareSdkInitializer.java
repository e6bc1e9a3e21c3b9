/*
 * Stores the share and login app keys of WeChat, QQ, Alipay and Weibo in public static fields,
 * then creates each platform's SDK handle from them. initSdk copies every key from the given
 * entity first, because the four init methods read only those fields, and then runs initAll in the
 * fixed order WeChat, QQ, Weibo, Alipay. Other classes such as AlipayResultActivity read the
 * static handles directly, so initSdk must have run with a non-null entity before they are used.
 */
package com.cyrimex.api;

import android.content.Context;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.IAPApi;
import com.cyrimex.api.entity.ShareAppKeyEntity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.galvafen.utils.util.log.Logger;

public class ShareSdkInitializer {
    /* 微信 */
    public static IWXAPI wxApi;
    public static String wxAppId;
    public static String wxSecret;

    /* qq */
    public static Tencent tencent;
    public static String tencentAppId;

    /* 支付宝 */
    public static IAPApi alipayApi;
    public static String alipayAppId;

    /* 新浪微博 */
    public static String weiboAppKey;
    public static String weiboRedirectUrl;
    public static String weiboScope;


    /**
     * Each step reads the static key fields, so it is only called after they are assigned.
     */
    private static void initAll(Context context) {
        initWeChat(context);
        initTencent(context);
        initWeibo(context);
        initAlipay(context);
    }


    private static void initStage(Context context, ShareAppKeyEntity shareAppKeyEntity) {
        // A null entity skips everything: keys and handles keep their previous values, or stay
        // null on a first call.
        if (shareAppKeyEntity != null) {
            wxAppId = shareAppKeyEntity.getWxAppId();
            wxSecret = shareAppKeyEntity.getWxSecret();
            tencentAppId = shareAppKeyEntity.getTencentAppId();
            alipayAppId = shareAppKeyEntity.getAlipayAppId();
            weiboAppKey = shareAppKeyEntity.getWeiboAppKey();
            weiboRedirectUrl = shareAppKeyEntity.getWeiboRedirectUrl();
            weiboScope = shareAppKeyEntity.getWeiboScope();
            initAll(context);
            Logger.i("initStage");
        }
    }

    public static void initSdk(Context context, ShareAppKeyEntity shareAppKeyEntity, boolean debug) {
        // The debug and release paths run the same steps and differ only in the text passed to
        // Logger.i.
        if (debug) {
            initStage(context, shareAppKeyEntity);
        } else {
            initProduct(context, shareAppKeyEntity);
        }
    }

    private static void initAlipay(Context context) {
        alipayApi = APAPIFactory.createZFBApi(context, alipayAppId, false);
    }


    private static void initProduct(Context context, ShareAppKeyEntity shareAppKeyEntity) {
        if (shareAppKeyEntity != null) {
            wxAppId = shareAppKeyEntity.getWxAppId();
            wxSecret = shareAppKeyEntity.getWxSecret();
            tencentAppId = shareAppKeyEntity.getTencentAppId();
            alipayAppId = shareAppKeyEntity.getAlipayAppId();
            weiboAppKey = shareAppKeyEntity.getWeiboAppKey();
            weiboRedirectUrl = shareAppKeyEntity.getWeiboRedirectUrl();
            weiboScope = shareAppKeyEntity.getWeiboScope();
            initAll(context);
            Logger.i("initProduct");
        }
    }

    private static void initWeChat(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        // registerApp uses the same id the API object was created with.
        wxApi.registerApp(wxAppId);
    }

    private static void initTencent(Context context) {
        tencent = Tencent.createInstance(tencentAppId, context);
    }

    private static void initWeibo(Context context) {
        // No Weibo handle is kept here; the AuthInfo built from key, redirect url and scope is
        // handed to WbSdk.install.
        WbSdk.install(context, new AuthInfo(context, weiboAppKey, weiboRedirectUrl, weiboScope));
    }


}
