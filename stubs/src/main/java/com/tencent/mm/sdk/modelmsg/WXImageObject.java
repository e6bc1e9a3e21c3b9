// Stand-in for the WeChat SDK (com.tencent.mm.sdk) WXImageObject: keeps the bitmap.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public final class WXImageObject implements WXMediaMessage.IMediaObject {
    public final Bitmap bitmap;

    public WXImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
