/*
 * Holds the tab views in one LinearLayout and wires each one with a click listener that knows its
 * index. selectedPosition is the single selection state, shared by clicks, the pager's page
 * callbacks and drawing. A click runs onTabClick, then pager.setCurrentItem, then select; a page
 * change also fires PageListener.onPageSelected, which calls select again with the same index, so
 * select must stay harmless when repeated. select marks the children selected, asks the Host to
 * bring the tab into view and invalidates, so that dispatchDraw paints the indicator.
 */
package com.galvafen.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The row (or column) of tab views shared by {@link SlidingTabLayout} and
 * {@link SlidingVerticalTabLayout}: holds the custom views, selects a tab on click, follows the
 * pager and draws the indicator under the selected tab.
 */
class TabStrip extends LinearLayout {
    /**
     * Told when the selected tab changes, so the scroll view can bring it into sight.
     */
    interface Host {
        void scrollToTab(View tab);
    }

    private final Host host;
    /**
     * Only the colour is set on it; Paint starts out black, so the bar is black until
     * setIndicatorColor is called.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single instance, so setViewPager can remove exactly the listener it added earlier.
     */
    private final PageListener pageListener = new PageListener();
    private boolean distributeEvenly;
    private boolean indicatorVisible = true;
    /**
     * 0 means as wide as the selected tab.
     */
    private int indicatorWidth;
    /**
     * Defaults to 0, and dispatchDraw skips a height of 0 or less, so no indicator appears until a
     * positive height is set.
     */
    private int indicatorHeight;
    private boolean smoothScroll;
    /**
     * Package-visible so both layouts can set them directly before calling updateTabLayoutParams.
     */
    int marginLeft;
    int marginTop;
    int marginRight;
    int marginBottom;
    /**
     * Can be at or past the child count, for example when the pager's current page has no tab;
     * select and dispatchDraw both test it against getChildCount.
     */
    private int selectedPosition;
    private OnTabSelectListener tabSelectListener;
    private NoScrollViewPager viewPager;

    TabStrip(Context context, int orientation, Host host) {
        super(context);
        this.host = host;
        setOrientation(orientation);
    }

    void setCustomViews(List<View> views) {
        removeAllViews();
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            View tab = views.get(i);
            // A view can have only one parent, so it is detached from any earlier one before being
            // added here.
            if (tab.getParent() != null) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            // The listener captures i, so each tab's position is its index in the list.
            tab.setOnClickListener(new TabClickListener(i));
            addView(tab, createLayoutParams());
        }
        // Keeps the old selection if it is still in range, otherwise uses the last tab, and 0 when
        // empty: selectedPosition 5 with 3 views selects 2.
        select(Math.min(selectedPosition, Math.max(getChildCount() - 1, 0)));
    }

    private LayoutParams createLayoutParams() {
        LayoutParams params;
        if (getOrientation() == HORIZONTAL) {
            // Zero width with weight 1 splits the row equally among the tabs; otherwise each tab
            // takes its own width.
            params = distributeEvenly ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        } else {
            // Vertical tabs always span the column at their own height; distributeEvenly plays no
            // part here.
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        return params;
    }

    void updateTabLayoutParams() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets its own params object built from the current margins and flags.
            getChildAt(i).setLayoutParams(createLayoutParams());
        }
    }

    void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
        updateTabLayoutParams();
    }

    void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        invalidate();
    }

    void setIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidate();
    }

    void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    void setTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    void setViewPager(NoScrollViewPager pager) {
        // Detaching first stops the old pager from moving this strip's selection.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            // Syncs the selection with the pager's current page immediately.
            select(pager.getCurrentItem());
        }
    }

    /**
     * A click asks the listener first; a vetoed tab keeps the current tab and page, but the
     * listener still hears about the click.
     */
    void onTabClick(int position) {
        if (tabSelectListener == null || tabSelectListener.canSelectTab(position)) {
            // The pager moves only if it has an adapter with a page at that index; the tab is
            // selected either way.
            if (viewPager != null && viewPager.getAdapter() != null && position < viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(position, smoothScroll);
            }
            // setCurrentItem may already have reached select through PageListener; calling it
            // again with the same index changes nothing.
            select(position);
        }
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(position);
        }
    }

    void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A position past the last tab leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
        if (position < getChildCount()) {
            host.scrollToTab(getChildAt(position));
        }
        invalidate();
    }

    /**
     * The indicator is drawn after the tabs, so a tab background cannot cover it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn when the indicator is hidden, has no height, or the selection has no
        // tab.
        if (!indicatorVisible || indicatorHeight <= 0 || selectedPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(selectedPosition);
        // A fixed width is centred under the tab: a 120 px tab at left 240 with width 40 gives
        // left = 240 + (120 - 40) / 2 = 280, so the bar spans 280 to 320.
        int width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth();
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        // The bar lies along the tab's bottom edge and is indicatorHeight px tall.
        canvas.drawRect(left, tab.getBottom() - indicatorHeight, left + width, tab.getBottom(), indicatorPaint);
    }

    private class TabClickListener implements OnClickListener {
        final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onTabClick(position);
        }
    }

    private class PageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Page changes move the selection without calling the OnTabSelectListener, which hears
            // only clicks.
            select(position);
        }
    }
}
