/*
 * Wraps a single TabStrip in a horizontal scroll view and forwards each setting to it. The strip
 * calls back through TabStrip.Host.scrollToTab whenever the selection changes, and this view then
 * scrolls the chosen tab to the centre. Whether the strip is stretched to the full width is
 * derived from two flags together. Scroll movement is relayed to an optional
 * OnScrollChangedListener.
 */
package com.galvafen.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.List;

/**
 * Horizontal row of custom tab views that scrolls sideways when the tabs do not fit. A click
 * selects the tab (unless {@link OnTabSelectListener#canSelectTab(int)} vetoes it) and moves the
 * {@link NoScrollViewPager}; paging the pager moves the selection. The indicator is drawn under
 * the selected tab.
 */
public class SlidingTabLayout extends HorizontalScrollView implements TabStrip.Host {
    private final TabStrip tabStrip;
    private boolean distributeEvenly;
    private boolean matchParent;
    private OnScrollChangedListener onScrollChangedListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scroll bar is hidden; the strip is added as the scroll view's only child, since a
        // HorizontalScrollView holds just one.
        setHorizontalScrollBarEnabled(false);
        tabStrip = new TabStrip(context, TabStrip.HORIZONTAL, this);
        // WRAP_CONTENT width lets the strip grow wider than this view so it can scroll;
        // MATCH_PARENT height keeps the indicator at the bottom edge of the row.
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomViews(List<View> views) {
        tabStrip.setCustomViews(views);
    }

    /**
     * Evenly distributed tabs share the whole width, so the row then fills the view.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
        tabStrip.setDistributeEvenly(distributeEvenly);
        setFillViewport(distributeEvenly || matchParent);
    }

    /**
     * fillViewport is recomputed from both flags, so the strip is stretched to the full width when
     * either is on and wraps its tabs only when both are off.
     */
    public void setIsMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        setFillViewport(distributeEvenly || matchParent);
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
     * Margins are stored on the strip; updateTabLayoutParams rebuilds params for tabs already
     * added, and setCustomViews applies them to tabs added later.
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
        // Centres the tab: a 100 px tab at left 500 in a 300 px view scrolls to 500 - (300 - 100)
        // / 2 = 400; HorizontalScrollView keeps the target within its scroll range, so edge tabs
        // stop at 0 or at the maximum.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super is called first so the scroll view keeps its own state; the listener gets the
        // HorizontalScrollView overload.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this);
        }
    }
}
