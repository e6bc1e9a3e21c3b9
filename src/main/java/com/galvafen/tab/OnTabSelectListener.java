package com.galvafen.tab;

/**
 * Tab click callbacks of {@link SlidingTabLayout} and {@link SlidingVerticalTabLayout}.
 */
public interface OnTabSelectListener {
    /**
     * Called on every tab click, whether or not the tab may be selected.
     */
    void onTabSelected(int position);

    /**
     * Returning false keeps the current tab and page.
     */
    boolean canSelectTab(int position);
}
