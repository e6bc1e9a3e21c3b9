package io.galvafen.utils.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression helpers.
 */
public class Images {
    private Images() {
        throw new Error("this is static util.");
    }

    /**
     * Writes the bitmap as JPEG to out, lowering the quality in steps of 10 until the data is at
     * most maxKb kilobytes (or the quality reaches 10). A null bitmap writes nothing.
     */
    public static void compress(Bitmap bitmap, int maxKb, File out) throws IOException {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
        // Whole kilobytes by integer division: 1535 bytes counts as 1 KB, so the output may exceed
        // maxKb by up to 1023 bytes. Qualities tried are 100, 90, ..., 10; at 10 the data is
        // written even if still too large.
        while (buffer.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            buffer.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
        }
        // Opened only after compression succeeded; an existing file is overwritten.
        FileOutputStream stream = new FileOutputStream(out);
        try {
            buffer.writeTo(stream);
            stream.flush();
        } finally {
            stream.close();
        }
    }
}
