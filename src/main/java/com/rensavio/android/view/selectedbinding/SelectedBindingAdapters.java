/*
 * Data binding adapter that maps the "selected" attribute to View.setSelected, which drives
 * selected-state drawables; null views are ignored.
 */
package com.rensavio.android.view.selectedbinding;

import android.databinding.BindingAdapter;
import android.view.View;

public final class SelectedBindingAdapters {

    @BindingAdapter(value = "selected", requireAll = false)
    public static void setViewSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }
}
