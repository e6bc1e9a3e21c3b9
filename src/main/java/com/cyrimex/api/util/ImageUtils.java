/*
 * Static image helpers for the share builders: downloading a URL into a Bitmap, choosing a sample
 * size for a scaled decode, JPEG encoding under a size limit, and running CompressTask on a shared
 * thread pool. The executor is made on the first compressAsync call and reused afterwards.
 */
package com.cyrimex.api.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyrimex.api.callback.ImageCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 功能描述：图片处理工具类
 */
public class ImageUtils {

    public static ScheduledThreadPoolExecutor executor = null;

    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        final int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;

        // Copies in 1024-byte chunks until end of stream; neither stream is closed here.
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    public static Bitmap downloadBitmap(String imageUrl) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            final int IO_BUFFER_SIZE = 1024;

            InputStream in = new BufferedInputStream(url.openStream(), IO_BUFFER_SIZE);

            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            OutputStream out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            try {
                copyStream(in, out);
            } finally {
                in.close();
            }

            // The flush moves bytes held in the buffered stream into dataStream before its array
            // is read.
            out.flush();

            final byte[] data = dataStream.toByteArray();

            // Returns null when the data is not a decodable image; an IOException also leaves
            // null.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;

        // Up to 8 the size is raised to the next power of two, above 8 to a multiple of 8: 3 gives
        // 4, 10 gives 16.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize;
        double w = options.outWidth;
        double h = options.outHeight;

        // Example: a 1080x1920 image with a limit of 921600 pixels gives ceil(sqrt(2.25)) = 2; -1
        // means no pixel limit.
        initialSize = maxNumOfPixels == -1 ? 1 : (int)(Math.ceil(Math.sqrt((w * h) / maxNumOfPixels)));

        int lowerBound = minSideLength == -1 ? 128 : (int)(Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength)));

        // With minSideLength -1 but a pixel limit, neither branch returns and initialSize is used,
        // which is the case for decodeScaledBitmap.
        if (lowerBound >= initialSize) {
            if (maxNumOfPixels == -1 && minSideLength == -1) {
                return 1;
            } else if (minSideLength != -1) {
                return lowerBound;
            }
        }

        return initialSize;
    }

    /**
     * 按720px宽度及原图宽高比计算目标尺寸, 并按采样率缩小加载图片
     */
    public static Bitmap decodeScaledBitmap(String path) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads width and height, loading no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int width = 720;
        // Keeps the aspect ratio at a width of 720: 1080x1920 gives a height of 1280, a limit of
        // 921600 pixels and a sample size of 2, so the image decodes at 540x960.
        int height = width * options.outHeight / options.outWidth;

        options.inSampleSize = ImageUtils.calculateInSampleSize(options, -1, width * height);
        options.outWidth = width;
        options.outHeight = height;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPreferredConfig = null;
        options.inPurgeable = true;
        options.inInputShareable = true;

        return BitmapFactory.decodeFile(path, options);
    }

    public static Runnable newCompressTask(String imagePath, Bitmap bitmap, ImageCallback callback) {
        return new CompressTask(imagePath, bitmap, callback);
    }

    /**
     * 异步压缩处理图片
     */
    public static void compressAsync(String imagePath, Bitmap bitmap, ImageCallback callback) {
        if (executor == null) {
            // Three core threads; tasks from every caller share this pool.
            executor = new ScheduledThreadPoolExecutor(3);
        }
        executor.execute(newCompressTask(imagePath, bitmap, callback));
    }


    public static boolean isTooLarge(int size) {
        double mid = 1024.0;
        // Size is truncated to whole kilobytes before comparing, so 31743 bytes passes and 31744
        // bytes (31 KB) is too large.
        int sizeK2M = (int)(size / mid);
        return sizeK2M > 30;
    }

    public static byte[] compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        // After the first encode at 90, the loop re-encodes at 100, 90, 80 and so on until
        // isTooLarge passes. Quality has no floor and Bitmap.compress rejects values below 0, so
        // an image still too large at 0 ends in an exception, which CompressTask catches.
        while (isTooLarge(outputStream.toByteArray().length)) { // 循环判断如果压缩后图片是否大于指定大小,大于继续压缩
            outputStream.reset(); // 重置outputStream即清空outputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream); // 这里压缩options%，把压缩后的数据存放到outputStream中
            options -= 10; // 每次都减少10
        }
        return outputStream.toByteArray();
    }


    public static byte[] compressToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        if (recycle) bitmap.recycle();
        byte[] buf = bos.toByteArray();
        try {
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buf;
    }

    /**
     * 在前缀后追加当前时间戳
     * <p>用于生成每次分享请求的唯一ID</p>
     */
    public static String appendTimestamp(String prefix) {
        // A null prefix gives the bare millisecond time.
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return prefix + System.currentTimeMillis();
        }
    }

}
