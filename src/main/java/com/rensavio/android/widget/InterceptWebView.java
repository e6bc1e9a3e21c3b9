package com.rensavio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView on the second page of a DragLayout; the DragLayout takes over the drag once the page is
 * scrolled to its top.
 */
public class InterceptWebView extends WebView {

    public InterceptWebView(Context context) {
        super(context);
    }

    /**
     * Scrolling is plain WebView, so DragLayout's upward scroll check sees this page's own
     * position.
     */
    public InterceptWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
