/*
 * Qiniu progress callback that only logs the key and percent when Uploader.DEBUG is true; progress
 * is not forwarded anywhere.
 */
package io.galvafen.rxqiniu;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * description: 文件上传进度监听器
 */
final class ProgressListener implements UpProgressHandler {

    @Override
    public void progress(String key, double percent) {
        if (Uploader.DEBUG)
            Uploader.log(Uploader.TAG, "key: %s , upload progress: %s", key, percent);
    }

}
