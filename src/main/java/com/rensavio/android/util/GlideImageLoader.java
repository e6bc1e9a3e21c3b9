/*
 * Supplies images to the customer service SDK by loading them asynchronously with Glide and
 * reporting through BitmapLoadTarget. The synchronous variant returns null without loading.
 */
package com.rensavio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

// 七鱼客服的图片加载，使用 Glide
public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Only the application context is kept, so an activity passed in is not held for as long
        // as the SDK keeps this loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // asBitmap makes Glide decode to a Bitmap at the requested width and height, the type
        // BitmapLoadTarget hands to the listener.
        Glide.with(context)
                .load(uri).asBitmap().into(new BitmapLoadTarget(this, width, height, listener));
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }


}
