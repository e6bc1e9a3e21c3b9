package io.galvafen.library.ui.bindingadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for any view.
 */
public final class BaseBindingAdapter {

    private BaseBindingAdapter() {
    }

    /**
     * VISIBLE when true, GONE when false or null.
     */
    @BindingAdapter("visible")
    public static void visible(View view, Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    public static void visibility(View view, int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE as given.
        view.setVisibility(visibility);
    }

    /**
     * Background from a colour (or drawable) resource; 0 removes it.
     */
    @BindingAdapter("background")
    public static void background(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }

    @BindingAdapter("enabled")
    public static void enabled(View view, Boolean enabled) {
        // A null value disables the view.
        view.setEnabled(enabled != null && enabled);
    }

    /**
     * Height in px; null leaves it unchanged.
     */
    @BindingAdapter("height")
    public static void setHeight(View view, Integer height) {
        if (height == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view not yet added to a parent may have no params; the width then defaults to
            // MATCH_PARENT.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Width in px; null leaves it unchanged.
     */
    @BindingAdapter("width")
    public static void setWidth(View view, Integer width) {
        if (width == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view not yet added to a parent may have no params; the height then defaults to
            // WRAP_CONTENT.
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }

    /**
     * Margins in px, in the order left, top, right, bottom; ignored when the view's layout params
     * have no margins.
     */
    @BindingAdapter({"marginLeft", "marginTop", "marginRight", "marginBottom"})
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            // Setting the params again requests a layout, so the new margins take effect.
            view.setLayoutParams(params);
        }
    }

    /**
     * Same as {@link #setMargin(View, int, int, int, int)}; a null margin counts as 0.
     */
    @BindingAdapter({"marginViewGroupLeft", "marginViewGroupTop", "marginViewGroupRight", "marginViewGroupBottom"})
    public static void setMarginViewGroup(View view, Integer left, Integer top, Integer right, Integer bottom) {
        setMargin(view, left == null ? 0 : left, top == null ? 0 : top, right == null ? 0 : right, bottom == null ? 0 : bottom);
    }
}
