/*
 * Caps the measured height at a fraction of the display height by rewriting the height spec before
 * FrameLayout measures its children.
 */
package com.rensavio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height never exceeds half the screen height; taller content scrolls inside.
 */
public class MaxHeightView extends FrameLayout {
    private static final float MAX_HEIGHT_RATIO = 0.5f;

    public MaxHeightView(Context context) {
        super(context);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_RATIO);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // An unbounded spec, or one above the cap, becomes AT_MOST the cap, so shorter content
        // keeps its own height. On a 2000-pixel display the cap is 1000: EXACTLY 1200 becomes
        // AT_MOST 1000, while EXACTLY 800 passes through unchanged.
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
