/*
 * Holds pager pages in insertion order and serves them to a ViewPager, which uses each view itself
 * as the page key. addItem records a view both in the ordered list, which sets getCount, and in a
 * position map. destroyItem detaches a view and drops its map entry but keeps it in the list, so
 * it can be shown again. Subclasses supply the pager and the looping details.
 */
package com.youth.banner.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BannerPagerAdapter extends PagerAdapter {

    protected boolean looping = true;
    protected ViewPager viewPager;
    private List<View> views = new ArrayList<>();
    private HashMap<Integer, View> viewsByPosition = new HashMap<>();

    protected View getViewAt(int position) {
        // Positions past the end yield null instead of an index error.
        if (position >= views.size()) return null;
        return views.get(position);
    }

    public HashMap<Integer, View> getViewsByPosition() {
        return viewsByPosition;
    }

    public abstract void setViewPager(ViewPager viewPager);
    protected void addItem(View view, int position) {
        // Reusing a position overwrites its map entry but still appends to the list, so the count
        // grows.
        viewsByPosition.put(position, view);
        views.add(view);
    }

    public abstract int getRealCount();

    public abstract boolean isLoopEnabled();

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity holds because instantiateItem returns the view itself as the key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getViewAt(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        viewsByPosition.remove(position);
    }
}
