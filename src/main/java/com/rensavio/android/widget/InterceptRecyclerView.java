package com.rensavio.android.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView on the first page of a DragLayout; the DragLayout takes over the drag once this
 * list cannot scroll further down.
 */
public class InterceptRecyclerView extends RecyclerView {

    public InterceptRecyclerView(Context context) {
        super(context);
    }

    /**
     * No touch handling is overridden, so DragLayout's intercept check alone decides when it takes
     * over.
     */
    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
