/*
 * Downloads an image through CommonUtils.loadBitmap and writes it as a JPEG at quality 100 into
 * the given file. Because loadBitmap blocks, the task must run off the main thread; saveImageAsync
 * hands it to AsyncTask.execute.
 */
package com.rensavio.android.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class SaveBitmapTask implements Runnable {
    final Context context;
    final String url;
    final File file;

    SaveBitmapTask(Context context, String url, File file) {
        this.context = context;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        Bitmap bitmap = CommonUtils.loadBitmap(context, url);
        // 图片加载失败时不写文件
        if (bitmap == null) {
            return;
        }
        // Null until opened, so the finally block closes only a stream that was actually created,
        // even when opening the file fails.
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG,
                    100, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
