/*
 * Feeds compressed images back to WeiboShare and, on the ready signal, resumes the send held back
 * while loading.
 */
package com.cyrimex.api.share.weibo;

import android.graphics.Bitmap;

import com.cyrimex.api.callback.ImageCallback;

final class WeiboImageCallback implements ImageCallback {

    final WeiboShare.MessageBuilder builder;

    WeiboImageCallback(WeiboShare.MessageBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onReady() {
        // The flag must be cleared before builder.send, or send would still see sharing true and
        // only report onLoading again.
        WeiboShare.sharing = false;
        if (null != WeiboShare.listener) {
            WeiboShare.listener.onLoaded();
        }
        if (null != builder) {
            builder.send();
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, byte[] bytes) {
        WeiboShare.attachImage(bitmap);
    }

    @Override
    public void onLoadFailed(Exception e) {
    }
}
