// Stand-in for the Weibo SDK 4.x ImageObject: keeps the bitmap.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap bitmap;

    public ImageObject() {
    }

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
