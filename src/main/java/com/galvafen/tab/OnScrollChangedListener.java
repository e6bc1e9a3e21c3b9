package com.galvafen.tab;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

/**
 * Scroll callbacks of the tab rows: the horizontal row reports its HorizontalScrollView, the
 * vertical one its ScrollView.
 */
public interface OnScrollChangedListener {
    /**
     * Java requires both, even for a listener attached to only one kind of layout.
     */
    void onScrollChanged(HorizontalScrollView scrollView);

    void onScrollChanged(ScrollView scrollView);
}
