/*
 * Data binding adapters that set ImageView content from resource ids or image URLs. URL loading is
 * handed to PhotoLoader as a plain, rounded-corner or round image. Two adapters share android:src,
 * and which one runs depends on whether the bound value is an int or a String.
 */
package com.rensavio.android.view.imagebinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.rensavio.android.R;

import io.galvafen.library.core.image.PhotoLoader;

public final class ImageBindingAdapters {

    @BindingAdapter(value = "android:src")
    public static void setSrcResource(ImageView view, int src) {
        // Ids 0 and -1 are skipped, which leaves the current image in place.
        if (src != 0 && src != -1) {
            view.setImageResource(src);
        }
    }

    @BindingAdapter(value = "android:src")
    public static void loadSrcUrl(ImageView view, String imageUrl) {
        // The launcher icon serves as the placeholder.
        PhotoLoader.displayImage(view.getContext(), view, imageUrl, view.getContext().getResources().getDrawable(R.drawable.ic_launcher));
    }

    /**
     * With requireAll false, an unset placeholder arrives as null, and an unset cornersRadius
     * below arrives as 0.
     */
    @BindingAdapter(value = {"android:url", "placeHolder"}, requireAll = false)
    public static void loadUrlWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        PhotoLoader.displayImage(view.getContext(), view, url, placeholder);
    }

    @BindingAdapter(value = {"cornersUrl", "placeHolder", "cornersRadius"}, requireAll = false)
    public static void loadCornersUrl(ImageView view, String url, Drawable placeholder, int cornersRadius) {
        PhotoLoader.displayCornersImage(view.getContext(), view, url, cornersRadius, placeholder);
    }

    @BindingAdapter(value = {"roundUrl", "placeHolder"}, requireAll = false)
    public static void loadRoundUrl(ImageView view, String url, Drawable placeholder) {
        PhotoLoader.displayRoundImage(view.getContext(), view, url, placeholder);
    }
}
