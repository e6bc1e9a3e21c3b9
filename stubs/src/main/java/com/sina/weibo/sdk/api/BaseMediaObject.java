// Stand-in for the Weibo SDK 4.x BaseMediaObject.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class BaseMediaObject {
    public String identify;
    public String actionUrl;
    public String title;
    public String description;
    public Bitmap thumbImage;

    /**
     * The Weibo SDK's version turns the bitmap into thumbData bytes; this stub only keeps the
     * Bitmap object.
     */
    public void setThumbImage(Bitmap bitmap) {
        this.thumbImage = bitmap;
    }
}
