/*
 * Wraps Glide requests that load a URL into an ImageView, optionally center-cropping the image and
 * clipping it with RoundTransformation. Each request shows the same drawable while loading and on
 * error, and the transformations run in the order given, so the crop comes before the rounding.
 */
package io.galvafen.library.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loading through Glide; the placeholder is also shown when loading fails.
 */
public final class PhotoLoader {

    private PhotoLoader() {
    }

    public static void displayImage(Context context, ImageView imageView, String url, Drawable placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Center-cropped, with rounded corners of radius px.
     */
    public static void displayCornersImage(Context context, ImageView imageView, String url, int radius, Drawable placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(context), new RoundTransformation(context, radius))
                .into(imageView);
    }

    /**
     * Center-cropped into a circle.
     */
    public static void displayRoundImage(Context context, ImageView imageView, String url, Drawable placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(context), new RoundTransformation(context, -1))
                .into(imageView);
    }

    /**
     * Clips the bitmap to rounded corners; a negative radius makes a circle.
     */
    private static class RoundTransformation extends BitmapTransformation {

        private final int radius;

        RoundTransformation(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // The output has the input's size rather than outWidth x outHeight; a pooled bitmap of
            // that size and config is reused when available, otherwise a new one is created.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Filling the round rect with a shader of the source copies source pixels only inside
            // the rounded shape.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // A negative radius means half the shorter side: a 200x200 crop gives r = 100, a full
            // circle, while 200x100 would give 50, a pill shape.
            float r = radius < 0 ? Math.min(width, height) / 2f : radius;
            canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so including the radius keeps results for
            // different radii apart.
            return "io.galvafen.library.core.image.PhotoLoader.RoundTransformation(" + radius + ")";
        }
    }
}
