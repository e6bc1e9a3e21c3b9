/*
 * Adapts a Glide bitmap load to the image-loader callbacks of the customer service SDK. Glide
 * calls onResourceReady or onLoadFailed, and each is forwarded to the listener when one was given.
 */
package com.rensavio.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qiyukf.unicorn.api.ImageLoaderListener;

// 将 Glide 的加载结果回调给七鱼的 ImageLoaderListener
class BitmapLoadTarget extends SimpleTarget<Bitmap> {
    final GlideImageLoader loader;
    final ImageLoaderListener listener;

    /**
     * Width and height are passed to SimpleTarget as the size Glide decodes the bitmap to.
     */
    BitmapLoadTarget(GlideImageLoader loader, int width, int height, ImageLoaderListener listener) {
        super(width, height);
        this.loader = loader;
        this.listener = listener;
    }

    /**
     * A null listener makes both success and failure silent.
     */
    public void onBitmapReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        if (listener != null) {
            listener.onLoadComplete(resource);
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (listener != null) listener.onLoadFailed(e);
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        onBitmapReady(resource, glideAnimation);
    }
}
