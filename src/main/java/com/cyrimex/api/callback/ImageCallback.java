/*
 * Reports asynchronous image work: the loaded bitmap with its bytes, a failure, or the final ready
 * signal.
 */
package com.cyrimex.api.callback;

import android.graphics.Bitmap;

public interface ImageCallback {

    /**
     * 图片处理结束
     */
    void onReady();

    /**
     * 图片加载完毕
     */
    void onImageLoaded(Bitmap bitmap, byte[] bytes);

    /**
     * 图片加载失败
     */
    void onLoadFailed(Exception e);
}
