/*
 * RecyclerView subclass that only forwards the two standard constructors and adds no behaviour, so
 * layouts can refer to it by this type.
 */
package com.rensavio.android.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the home page list.
 */
public class HomePageRecyclerView extends RecyclerView {

    public HomePageRecyclerView(Context context) {
        super(context);
    }

    public HomePageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
