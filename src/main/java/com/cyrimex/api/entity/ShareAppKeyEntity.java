/*
 * Plain mutable holder for the share platforms' credentials and Weibo authorization settings. It
 * has no constructor arguments, defaults or checks. AppContext fills it through the setters before
 * passing it on, and the consumer reads it back through the getters.
 */
package com.cyrimex.api.entity;

/**
 * App ids and keys of the share platforms, handed to ShareSdkInitializer.initSdk.
 */
public class ShareAppKeyEntity {
    /**
     * Every field starts as null and stays null until its setter runs; nothing here checks that a
     * value was given.
     */
    private String wxAppId;
    private String wxSecret;
    private String tencentAppId;
    private String alipayAppId;
    private String weiboAppKey;
    /**
     * Redirect URL and scope are used only for Weibo authorization; the other platforms need just
     * an id or key, plus a secret for WeChat.
     */
    private String weiboRedirectUrl;
    private String weiboScope;

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public void setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
    }

    public String getTencentAppId() {
        return tencentAppId;
    }

    public void setTencentAppId(String tencentAppId) {
        this.tencentAppId = tencentAppId;
    }

    public String getAlipayAppId() {
        return alipayAppId;
    }

    public void setAlipayAppId(String alipayAppId) {
        this.alipayAppId = alipayAppId;
    }

    public String getWeiboAppKey() {
        return weiboAppKey;
    }

    public void setWeiboAppKey(String weiboAppKey) {
        this.weiboAppKey = weiboAppKey;
    }

    public String getWeiboRedirectUrl() {
        return weiboRedirectUrl;
    }

    public void setWeiboRedirectUrl(String weiboRedirectUrl) {
        this.weiboRedirectUrl = weiboRedirectUrl;
    }

    public String getWeiboScope() {
        return weiboScope;
    }

    public void setWeiboScope(String weiboScope) {
        this.weiboScope = weiboScope;
    }
}
