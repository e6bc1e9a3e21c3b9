/*
 * Static entry points that hand each platform's share setup to that platform's own class without
 * adding logic.
 */
package com.cyrimex.api.share;

import android.app.Activity;
import android.view.View;

import com.cyrimex.api.ShareListener;
import com.cyrimex.api.share.platform.qq.QqShare;
import com.cyrimex.api.share.platform.qzone.QzoneShare;
import com.cyrimex.api.share.platform.wechat.WxShare;
import com.cyrimex.api.share.weibo.WeiboShare;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;

public class ShareFactory {

    /**
     * WeiboShare.begin stores the handler and listener in static fields, so a second call replaces
     * them for any session already under way.
     */
    public static WeiboShare.ShareSession createWeiboShare(View rootView, WbShareHandler wbShareHandler, ShareListener weiboShareListener) {
        return WeiboShare.begin(rootView, wbShareHandler, weiboShareListener);
    }


    public static QqShare.QqShareInit createQqShare(Activity activity, IUiListener qqShareListener) {
        return QqShare.create(activity, qqShareListener);
    }

    /**
     * Differs from createSecondShareButton only in passing 0 instead of 1 as the second argument
     * to WxShare.create.
     */
    public static WxShare.WxShareInit createFirstShareButton(View view, ShareListener listener) {
        return WxShare.create(view, 0, listener);
    }

    public static QzoneShare.QzoneShareBuilder createQzoneShare(Activity activity, IUiListener listener) {
        return QzoneShare.create(activity, listener);
    }

    public static WxShare.WxShareInit createSecondShareButton(View view, ShareListener listener) {
        return WxShare.create(view, 1, listener);
    }


}
