/*
 * Vertical counterpart of SlidingTabLayout: it wraps a vertical TabStrip in a ScrollView, forwards
 * settings to it, and centres the selected tab vertically when the strip reports a new selection
 * through scrollToTab. It never changes fillViewport, and it keeps no flags of its own besides the
 * scroll listener.
 */
package com.galvafen.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.List;

/**
 * Vertical column of custom tab views that scrolls up and down; otherwise the same as
 * {@link SlidingTabLayout}.
 */
public class SlidingVerticalTabLayout extends ScrollView implements TabStrip.Host {
    private final TabStrip tabStrip;
    private OnScrollChangedListener onScrollChangedListener;

    public SlidingVerticalTabLayout(Context context) {
        this(context, null);
    }

    public SlidingVerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The only child is the strip, as a ScrollView allows just one.
        setVerticalScrollBarEnabled(false);
        tabStrip = new TabStrip(context, TabStrip.VERTICAL, this);
        // MATCH_PARENT width makes tabs span the column; WRAP_CONTENT height lets a tall strip
        // scroll.
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomViews(List<View> views) {
        tabStrip.setCustomViews(views);
    }

    /**
     * TabStrip gives vertical tabs MATCH_PARENT width and WRAP_CONTENT height whatever this flag
     * is, so it only rebuilds their params.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        tabStrip.setDistributeEvenly(distributeEvenly);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public void setSelectedIndicatorColor(int color) {
        tabStrip.setIndicatorColor(color);
    }

    public void setSelectedIndicatorVisible(boolean visible) {
        tabStrip.setIndicatorVisible(visible);
    }

    public void setSelectedIndicatorWidth(int width) {
        tabStrip.setIndicatorWidth(width);
    }

    public void setSelectedIndicatorheight(int height) {
        tabStrip.setIndicatorHeight(height);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        tabStrip.setSmoothScroll(smoothScroll);
    }

    /**
     * Each margin setter rebuilds the params of tabs already present; tabs added later pick up the
     * stored margins.
     */
    public void setTabItemMarginLeft(int margin) {
        tabStrip.marginLeft = margin;
        tabStrip.updateTabLayoutParams();
    }

    public void setTabItemMarginTop(int margin) {
        tabStrip.marginTop = margin;
        tabStrip.updateTabLayoutParams();
    }

    public void setTabItemMarginRight(int margin) {
        tabStrip.marginRight = margin;
        tabStrip.updateTabLayoutParams();
    }

    public void setTabItemMarginBottom(int margin) {
        tabStrip.marginBottom = margin;
        tabStrip.updateTabLayoutParams();
    }

    public void setTabSelectedListener(OnTabSelectListener listener) {
        tabStrip.setTabSelectListener(listener);
    }

    public void setViewPager(NoScrollViewPager viewPager) {
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public void scrollToTab(View tab) {
        // Centres vertically: a 60 px tab at top 400 in a 240 px view scrolls to 400 - (240 - 60)
        // / 2 = 310, which ScrollView keeps within its scroll range.
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener receives the ScrollView overload, so one listener can tell a vertical
        // column from a horizontal row.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this);
        }
    }
}
