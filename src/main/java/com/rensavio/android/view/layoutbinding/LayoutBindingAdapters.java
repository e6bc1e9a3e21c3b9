/*
 * Data binding adapter for "layoutHeight" that writes the bound value into the view's current
 * layout params; null views are skipped.
 */
package com.rensavio.android.view.layoutbinding;

import android.databinding.BindingAdapter;
import android.view.View;

public final class LayoutBindingAdapters {

    @BindingAdapter(value = "layoutHeight", requireAll = false)
    public static void setLayoutHeight(View view, int height) {
        if (view != null) {
            view.getLayoutParams().height = height;
        }
    }
}
