// Stand-in for the (ProGuard-renamed) youth banner library's com.youth.banner.Banner: a FrameLayout paging a BannerPagerAdapter.
package com.youth.banner;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.youth.banner.adapter.BannerPagerAdapter;
import com.youth.banner.databinding.BannerBinding;
import com.youth.banner.view.BannerViewPager;

/**
 * Inflates the in-tree {@code R.layout.banner} ({@link BannerBinding}: a {@link BannerViewPager} and the
 * indicator row). The setters only store the configuration (each returns the banner); {@link #a()} hands
 * the adapter to the pager, builds the indicator dots and starts auto play when enabled.
 * When the adapter holds two more pages than {@code getRealCount()} and loops, the first and last pages are
 * taken as the wrap-around copies (real page i at pager position i + 1), otherwise pager positions are
 * real positions. Title paddings, the switch duration and lazy load are kept but not shown.
 */
public class Banner extends FrameLayout {

    /** Page click. */
    public interface a {
        void a(int position);
    }

    /** Page selected ({@code a(int)}) and page scrolled ({@code a(int, float, int)}). */
    public interface b {
        void a(int position);

        void a(int position, float positionOffset, int positionOffsetPixels);
    }

    private final BannerBinding binding;
    private final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector tapDetector;
    private int indicatorPaddingTop, indicatorPaddingBottom, indicatorPadding;
    private int titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom;
    private ViewPager.PageTransformer pageTransformer;
    private int interval = 5000;
    private int indicatorGravity;
    private boolean autoPlay = true;
    private boolean loop = true;
    private int duration = 1000;
    private int indicatorCount;
    private boolean indicatorSelected = true;
    private int indicatorDrawableRes;
    private a clickListener;
    private b pageListener;
    private BannerPagerAdapter adapter;
    private boolean lazyLoad;
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || adapter == null || adapter.getCount() <= 1)
                return;
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                if (!loop)
                    return;
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            handler.postDelayed(this, interval);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner, this, true);
        viewPager = binding.bannerViewPager;
        indicator = binding.circleIndicator;
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null && adapter != null && adapter.getRealCount() > 0)
                    clickListener.a(toRealPosition(viewPager.getCurrentItem()));
                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageListener != null && adapter != null && adapter.getRealCount() > 0)
                    pageListener.a(toRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getRealCount() == 0)
                    return;
                int real = toRealPosition(position);
                selectIndicator(real);
                if (pageListener != null)
                    pageListener.a(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager.SCROLL_STATE_IDLE || !hasWrapPages())
                    return;
                int position = viewPager.getCurrentItem();
                if (position == 0)
                    viewPager.setCurrentItem(adapter.getRealCount(), false);
                else if (position == adapter.getCount() - 1)
                    viewPager.setCurrentItem(1, false);
            }
        });
    }

    public Banner e(int indicatorPaddingTop) {
        this.indicatorPaddingTop = indicatorPaddingTop;
        return this;
    }

    public Banner f(int indicatorPaddingBottom) {
        this.indicatorPaddingBottom = indicatorPaddingBottom;
        return this;
    }

    public Banner g(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
        return this;
    }

    public Banner a(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
        return this;
    }

    public Banner c(int interval) {
        this.interval = interval;
        return this;
    }

    public Banner d(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner d(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner c(boolean loop) {
        this.loop = loop;
        return this;
    }

    public Banner b(int duration) {
        this.duration = duration;
        return this;
    }

    public Banner l(int titlePaddingBottom) {
        this.titlePaddingBottom = titlePaddingBottom;
        return this;
    }

    public Banner i(int titlePaddingLeft) {
        this.titlePaddingLeft = titlePaddingLeft;
        return this;
    }

    public Banner k(int titlePaddingTop) {
        this.titlePaddingTop = titlePaddingTop;
        return this;
    }

    public Banner j(int titlePaddingRight) {
        this.titlePaddingRight = titlePaddingRight;
        return this;
    }

    public Banner a(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        return this;
    }

    public Banner a(boolean indicatorSelected) {
        this.indicatorSelected = indicatorSelected;
        return this;
    }

    public Banner m(int indicatorDrawableRes) {
        this.indicatorDrawableRes = indicatorDrawableRes;
        return this;
    }

    public Banner a(a clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Banner a(b pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    public Banner a(BannerPagerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public Banner b(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
        return this;
    }

    /**
     * Starts the banner with the stored configuration.
     */
    public Banner a() {
        if (pageTransformer != null)
            viewPager.setPageTransformer(true, pageTransformer);
        if (adapter != null) {
            adapter.setViewPager(viewPager);
            viewPager.setAdapter(adapter);
            if (hasWrapPages())
                viewPager.setCurrentItem(1, false);
        }
        buildIndicator();
        if (adapter != null && adapter.getRealCount() > 0)
            selectIndicator(toRealPosition(viewPager.getCurrentItem()));
        if (autoPlay)
            b();
        return this;
    }

    /**
     * Scroll offset of the indicator row: 1 shows it fully, 0 hides it.
     */
    public void a(float offset) {
        indicator.setAlpha(offset);
    }

    /** Starts auto play. */
    public void b() {
        handler.removeCallbacks(autoPlayTask);
        playing = true;
        handler.postDelayed(autoPlayTask, interval);
    }

    /** Stops auto play. */
    public void c() {
        playing = false;
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN)
                c();
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                b();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        c();
        super.onDetachedFromWindow();
    }

    private boolean hasWrapPages() {
        return adapter != null && adapter.isLoopEnabled() && adapter.getRealCount() > 0
                && adapter.getCount() == adapter.getRealCount() + 2;
    }

    private int toRealPosition(int position) {
        int realCount = adapter.getRealCount();
        if (hasWrapPages())
            return (position - 1 + realCount) % realCount;
        return position % realCount;
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        indicator.setPadding(indicator.getPaddingLeft(), indicatorPaddingTop, indicator.getPaddingRight(),
                indicatorPaddingBottom);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(indicatorGravity != 0 ? indicatorGravity : Gravity.CENTER);
        for (int index = 0; index < indicatorCount; index++) {
            ImageView dot = new ImageView(getContext());
            if (indicatorDrawableRes != 0)
                dot.setImageResource(indicatorDrawableRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = indicatorPadding;
            params.rightMargin = indicatorPadding;
            indicator.addView(dot, params);
        }
    }

    private void selectIndicator(int realPosition) {
        for (int index = 0; index < indicator.getChildCount(); index++)
            indicator.getChildAt(index).setSelected(indicatorSelected && index == realPosition);
    }
}
