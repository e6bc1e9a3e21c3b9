/*
 * Builds a tab bar from a list of tab view models. A Builder collects the tabs, styling resource
 * ids, listeners and an optional view pager, and build() wraps it in a TabViewModel that keeps
 * reading from that same builder. When the view attaches, each tab is bound into its own
 * FrameLayout with this view model as parent, then sized and styled, and the frames are collected
 * in customViews. notifyChange then lets the layout pick the frames up. The getters turn builder
 * resource ids into pixel sizes or colours, with 0 standing for an unset value.
 */
package io.galvafen.recycler;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvafen.tab.NoScrollViewPager;
import com.galvafen.tab.OnScrollChangedListener;
import com.galvafen.tab.OnTabSelectListener;

import io.galvafen.ui.R;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Tab bar: each tab is a view model bound into its own view, laid out by
 * {@link com.galvafen.tab.SlidingTabLayout} (layout include_tablayout_view_model) or, with
 * {@link Builder#setItemLayoutId(int)}, {@link com.galvafen.tab.SlidingVerticalTabLayout}
 * (include_vertical_tablayout_view_model).</p>
 */
public class TabViewModel<T extends BaseViewModel> extends BaseViewModel<ViewInterface<ViewDataBinding>> {
    /**
     * Shared with the view model: tabs added to the builder after build still show up when the
     * view attaches.
     */
    private final Builder<T> builder;
    /**
     * Rebuilt on every attach; the layout reads it through getCustomViews after notifyChange.
     */
    private final List<View> customViews = new ArrayList<>();

    public TabViewModel(Builder<T> builder) {
        this.builder = builder;
    }

    /**
     * 获取构建器
     */
    public Builder<T> getBuilder() {
        return builder;
    }

    /**
     * 获取 position 位置的 tab
     */
    public T getTab(int position) {
        // Indexes the builder's list directly, so a position out of range throws
        // IndexOutOfBoundsException.
        return builder.tabs.get(position);
    }

    @Override
    public int getItemLayoutId() {
        // The builder's layout: include_tablayout_view_model unless setItemLayoutId changed it.
        return builder.layoutId;
    }

    /**
     * Binds every tab into its own frame, then tells the binding that the views are there.
     */
    @Override
    public void onViewAttached(View view) {
        // Cleared first so that a second attach replaces the frames instead of adding a second
        // set.
        customViews.clear();
        for (T tab : builder.tabs) {
            FrameLayout tabView = new FrameLayout(getContext());
            // Binding with this as parent inflates the tab's layout into the new frame and
            // registers the tab as a child of this view model through addChild.
            ViewModelHelper.bind(tabView, this, tab);
            // A tabHeightRes of 0 means no height was set, and the frame keeps its natural height.
            // Otherwise the dimension is converted to pixels and used as the minimum height.
            if (builder.tabHeightRes != 0) {
                tabView.setMinimumHeight(builder.context.getResources().getDimensionPixelSize(builder.tabHeightRes));
            }
            // Runs after bind, whose executePendingBindings has already applied the layout's own
            // values, so these text settings replace them.
            applyTextStyle(tabView);
            customViews.add(tabView);
        }
        // Signals a change so that the binding reads getCustomViews again now that it holds the
        // new frames.
        notifyChange();
    }

    /**
     * Walks the view tree depth first. Every TextView at any depth gets the colour state list and
     * the bold style, and other leaf views are left alone. For example, in a frame holding a
     * LinearLayout with an icon and a TextView, only that TextView is styled.
     */
    private void applyTextStyle(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (builder.textColorRes != 0) {
                textView.setTextColor(ContextCompat.getColorStateList(builder.context, builder.textColorRes));
            }
            if (builder.textBold) {
                // Keeps the current typeface family and only adds bold.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                applyTextStyle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public int getBackground() {
        return builder.backgroundColorRes;
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public boolean isDistributeEvenly() {
        // This is the inverse of the builder's scrollable flag, which defaults to true, so tabs
        // are not spread evenly unless setScrollable(false) is called.
        return !builder.scrollable;
    }

    public boolean isMatchParent() {
        return builder.matchParent;
    }

    public OnScrollChangedListener getOnScrollChangedListener() {
        return builder.onScrollChangedListener;
    }

    public int getIndicatorColor() {
        // 0 means no colour resource and is returned unchanged; otherwise the resource is resolved
        // against the builder's context.
        return builder.indicatorColorRes == 0 ? 0 : ContextCompat.getColor(builder.context, builder.indicatorColorRes);
    }

    public boolean isIndicatorVisible() {
        return builder.showIndicator;
    }

    public int getIndicatorWidth() {
        // Dimension resources become whole pixel sizes; 0 means unset and is passed on as 0.
        return builder.indicatorWidthRes == 0 ? 0 : builder.context.getResources().getDimensionPixelSize(builder.indicatorWidthRes);
    }

    public int getIndicatorHeight() {
        return builder.indicatorHeightRes == 0 ? 0 : builder.context.getResources().getDimensionPixelSize(builder.indicatorHeightRes);
    }

    public boolean isSmoothScroll() {
        return builder.smoothScroll;
    }

    /**
     * The tab item margins are always 0, and no builder setting feeds them.
     */
    public int getTabItemMarginLeft() {
        return 0;
    }

    public int getTabItemMarginTop() {
        return 0;
    }

    public int getTabItemMarginRight() {
        return 0;
    }

    public int getTabItemMarginBottom() {
        return 0;
    }

    public OnTabSelectListener getTabSelectedListener() {
        return builder.tabSelectListener;
    }

    public NoScrollViewPager getViewPager() {
        return builder.viewPager;
    }


    /**
     * Mutable settings for a TabViewModel. Each setter returns the builder for chaining, and the
     * package-visible fields are read directly by TabViewModel. The resource-id fields use 0 for
     * unset.
     */
    public static class Builder<T extends BaseViewModel> {
        final Context context;
        @LayoutRes
        int layoutId = R.layout.include_tablayout_view_model;
        @ColorRes
        int indicatorColorRes;
        boolean showIndicator = true;
        @DimenRes
        int indicatorWidthRes;
        @DimenRes
        int indicatorHeightRes;
        @DimenRes
        int tabHeightRes;
        @ColorRes
        int backgroundColorRes;
        /**
         * Scrollable tabs keep their own width; otherwise the tabs share the width evenly.
         */
        boolean scrollable = true;
        boolean matchParent;
        boolean smoothScroll;
        /**
         * The tab rows draw no dividers, so only false has an effect.
         */
        boolean showDivider;
        @ColorRes
        int textColorRes;
        boolean textBold;
        OnTabSelectListener tabSelectListener;
        OnScrollChangedListener onScrollChangedListener;
        NoScrollViewPager viewPager;
        /**
         * The order of addTab calls is the tab order. getTabs returns this same list, so changes
         * made through it also reach the view model.
         */
        final List<T> tabs = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> setItemLayoutId(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder<T> setIndicatorColorRes(@ColorRes int indicatorColorRes) {
            this.indicatorColorRes = indicatorColorRes;
            return this;
        }

        public Builder<T> setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        public Builder<T> setIndicatorWidthRes(@DimenRes int indicatorWidthRes) {
            this.indicatorWidthRes = indicatorWidthRes;
            return this;
        }

        public Builder<T> setIndicatorHeightRes(@DimenRes int indicatorHeightRes) {
            this.indicatorHeightRes = indicatorHeightRes;
            return this;
        }

        public Builder<T> setTabHeightRes(@DimenRes int tabHeightRes) {
            this.tabHeightRes = tabHeightRes;
            return this;
        }

        public Builder<T> setBackgroundColorRes(@ColorRes int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public Builder<T> setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        public Builder<T> setMatchParent(boolean matchParent) {
            this.matchParent = matchParent;
            return this;
        }

        public Builder<T> setSmoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
            return this;
        }

        public Builder<T> setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public Builder<T> setTextColorRes(@ColorRes int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public Builder<T> setTextBold(boolean textBold) {
            this.textBold = textBold;
            return this;
        }

        public Builder<T> setTabSelectListener(OnTabSelectListener tabSelectListener) {
            this.tabSelectListener = tabSelectListener;
            return this;
        }

        public Builder<T> setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
            this.onScrollChangedListener = onScrollChangedListener;
            return this;
        }

        public Builder<T> bindViewPager(NoScrollViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder<T> addTab(T tab) {
            tabs.add(tab);
            return this;
        }

        public List<T> getTabs() {
            return tabs;
        }

        /**
         * Nothing is copied: the view model keeps this builder, so setter calls made after build
         * still change the built view model.
         */
        public TabViewModel<T> build() {
            return new TabViewModel<>(this);
        }
    }
}
