/*
 * Glide module that tunes image loading. It enlarges the memory caches, prefers full-colour
 * bitmaps, sets a 500 MB internal disk cache, and gives disk and resize work their own ten-thread
 * pools. registerComponents adds nothing.
 */
package com.rensavio.android.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {
    @Override public void applyOptions(Context context, GlideBuilder builder) {
        // 设置内存缓存大小
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        // The defaults come from the device-based calculator and are then scaled by 1.5. A 20 MB
        // default therefore becomes a 30 MB cache, cast back to an int byte count.
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // ARGB_8888 keeps full colour and alpha at four bytes per pixel, which uses more memory
        // than RGB_565.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        builder.setMemoryCache(new LruResourceCache((int)(1.5*defaultMemoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int)(1.5*defaultBitmapPoolSize)));

        // 设置磁盘缓存大小
        int cacheSize500MegaBytes = 1024*1024*500;
        // The cache size is 524288000 bytes, which still fits in an int.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheSize500MegaBytes));
        // Disk-cache and resize work each get a separate FIFO priority executor with 10 threads.
        builder.setDiskCacheService(new FifoPriorityThreadPoolExecutor(10));
        builder.setResizeService(new FifoPriorityThreadPoolExecutor(10));
    }

    @Override public void registerComponents(Context context, Glide glide) {

    }
}
