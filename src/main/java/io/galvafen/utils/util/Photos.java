package io.galvafen.utils.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap decoding helpers.
 */
public class Photos {
    private Photos() {
        throw new Error("this is static util.");
    }

    /**
     * Decodes the image at path, sub-sampled by a power of two so that it is no larger than
     * maxWidth x maxHeight than needed. Returns null when the file cannot be decoded.
     */
    public static Bitmap getRegularBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds only: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // Doubles while the halved image still covers both limits: 4000x3000 with limits
            // 1000x1000 gives 2 (2000x1500), since 4 would make the height 750. Non-positive
            // limits decode at full size.
            while (options.outWidth / (sampleSize * 2) >= maxWidth
                    && options.outHeight / (sampleSize * 2) >= maxHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
