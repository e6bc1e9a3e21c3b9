/*
 * Weibo share callback that maps cancel, failure and success onto the owner's wechatListener as
 * onCancel, onFail and onSuccess, the same mapping QqShareListener uses. A null listener makes
 * each callback do nothing.
 */
package com.rensavio.android.viewmodel.reuse;

import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * 新微博分享结果回调监听
 */
class WeiboShareListener implements WbShareCallback {

    WeiboShareListener(ShareViewModel owner) {
        this.owner = owner;
    }

     final ShareViewModel owner;

    @Override
    public void onWbShareCancel() {
        if (owner.wechatListener !=null){
            owner.wechatListener.onCancel();
        }
    }

    @Override
    public void onWbShareFail() {
        if (owner.wechatListener != null){
            owner.wechatListener.onFail();
        }
    }

    @Override
    public void onWbShareSuccess() {
        if (owner.wechatListener != null){
            owner.wechatListener.onSuccess();
        }
    }
}
