/*
 * Compresses one image on a pool thread for ImageUtils.compressAsync: a path, which wins over a
 * bitmap, is downloaded, the bitmap is JPEG-encoded at quality 90 and shrunk further when over the
 * size limit, and bitmap and bytes go to the callback. The finally block always posts NotifyTask
 * to the UI thread, even after the early return or an exception.
 */
package com.cyrimex.api.util;

import android.graphics.Bitmap;

import com.cyrimex.api.callback.ImageCallback;

import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Tasks;

final class CompressTask implements Runnable {

    final String path;
    final Bitmap bitmap;
    final ImageCallback callback;

    CompressTask(String path, Bitmap bitmap, ImageCallback callback) {
        this.path = path;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (Strings.isEmpty(path) && bitmap == null) return;

            byte[] bytes = null;
            Bitmap thumbBmp = null;

            if (Strings.isNotEmpty(path)) {
                thumbBmp = Bitmap.createBitmap(ImageUtils.downloadBitmap(path));
            } else {
                thumbBmp = bitmap;
            }

            bytes = ImageUtils.compressToBytes(thumbBmp, false);

            if (ImageUtils.isTooLarge(bytes.length)) {
                bytes = ImageUtils.compressToLimit(thumbBmp);
            }

            if (callback != null) {
                callback.onImageLoaded(thumbBmp, bytes);
            }

            // The bitmap is recycled after the callback, including a bitmap the caller passed in.
            if (!thumbBmp.isRecycled()) {
                thumbBmp.recycle();
                System.gc();
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onLoadFailed(e);
            }
        } finally {
            Tasks.runOnUiThread(new NotifyTask(this));
        }
    }

}
