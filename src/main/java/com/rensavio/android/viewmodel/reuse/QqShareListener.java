/*
 * QQ share callback that forwards cancel, completion and error to the owner's wechatListener as
 * onCancel, onSuccess and onFail. The completion object and the UiError are not passed on, and
 * nothing happens while the listener is null.
 */
package com.rensavio.android.viewmodel.reuse;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener implements IUiListener {

    QqShareListener(ShareViewModel owner) {
        this.owner = owner;
    }

     final ShareViewModel owner;

    @Override
    public void onCancel() {
        if (owner.wechatListener !=null){
            owner.wechatListener.onCancel();
        }
    }

    @Override
    public void onComplete(Object o) {
        if (owner.wechatListener != null){
            owner.wechatListener.onSuccess();
        }
    }

    @Override
    public void onError(UiError uiError) {
        if (owner.wechatListener != null){
            owner.wechatListener.onFail();
        }
    }
}
