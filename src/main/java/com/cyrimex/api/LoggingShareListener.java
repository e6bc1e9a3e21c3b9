/*
 * Supplies default cancel, fail and finish callbacks for ShareListener that only write a debug
 * log; subclasses still implement the remaining callbacks.
 */
package com.cyrimex.api;

import android.util.Log;

public abstract class LoggingShareListener implements ShareListener {
    @Override
    public void onCancel() {
        Log.d(LoggingShareListener.class + "自定义回调方法", "分享/登录取消");
    }

    @Override
    public void onFail() {
        Log.d(LoggingShareListener.class + "自定义回调方法", "分享/登录败");
    }

    @Override
    public void onFinish() {
        Log.d(LoggingShareListener.class + "自定义回调方法", "分享/登录结束");
    }
}
