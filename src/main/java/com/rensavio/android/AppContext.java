package com.rensavio.android;

import com.avos.avoscloud.AVInstallation;
import com.cyrimex.api.ShareSdkInitializer;
import com.cyrimex.api.entity.ShareAppKeyEntity;
import com.liulishuo.filedownloader.FileDownloader;
import com.rensavio.android.util.ConsultServiceUtil;
import com.rensavio.android.util.NotificationHelper;

import io.galvafen.library.BaseApp;

/**
 * The application: starts the share SDKs, the customer-service SDK, the push installation and the
 * downloader.
 */
public class AppContext extends BaseApp {
    /**
     * Placeholder keys: no real keys are configured for this build.
     */
    private static final String QIYU_APP_KEY = "qiyu-app-key";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_SECRET = "wx-secret";
    private static final String TENCENT_APP_ID = "tencent-app-id";
    private static final String ALIPAY_APP_ID = "alipay-app-id";
    private static final String WEIBO_APP_KEY = "weibo-app-key";
    /**
     * Must equal the redirect registered for the Weibo app key.
     */
    private static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String WEIBO_SCOPE = "all";

    public static AppContext getApp() {
        // Holds only while the running application is this class; otherwise the cast throws.
        return (AppContext) me();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All keys must be set before initSdk reads them.
        ShareAppKeyEntity keys = new ShareAppKeyEntity();
        keys.setWxAppId(WX_APP_ID);
        keys.setWxSecret(WX_SECRET);
        keys.setTencentAppId(TENCENT_APP_ID);
        keys.setAlipayAppId(ALIPAY_APP_ID);
        keys.setWeiboAppKey(WEIBO_APP_KEY);
        keys.setWeiboRedirectUrl(WEIBO_REDIRECT_URL);
        keys.setWeiboScope(WEIBO_SCOPE);
        // isDebug is passed by value, so later changes to it do not reach the share SDKs.
        ShareSdkInitializer.initSdk(this, keys, AppEnvironment.isDebug);
        initQiyu();
        // Saves the push installation in the background; the callback receives the result.
        AVInstallation.getCurrentInstallation().saveInBackground(NotificationHelper.getInstance().createSaveCallback());
        FileDownloader.setup(this);
    }

    /**
     * Starts the Qiyu customer-service SDK and hands it the current user; called again after login.
     */
    public void initQiyu() {
        ConsultServiceUtil.initUnicorn(this, QIYU_APP_KEY);
        ConsultServiceUtil.updateUserInfo();
    }
}
