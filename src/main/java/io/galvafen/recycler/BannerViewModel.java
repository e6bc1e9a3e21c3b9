/*
 * Drives a carousel view from a mutable Builder. The Builder collects timing, looping, indicator
 * and title spacing, listeners and a lazily created BannerAdapter. build() hands that same Builder
 * to the view model, which keeps reading its fields rather than copying them. When the view
 * attaches, onViewAttached caches the binding and passes every setting to the banner in one
 * chained call that ends with a no-argument a(). onResume calls startAutoPlay only when autoPlay
 * is set, onStop and onDestroy call stopAutoPlay, and onDestroy also releases the adapter;
 * settings reach the banner only inside onViewAttached.
 */
package io.galvafen.recycler;

import android.databinding.ObservableInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.youth.banner.Banner;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.adapter.banner.BannerAdapter;
import io.galvafen.binding.BannerBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * banner 处理类
 */

public class BannerViewModel extends BaseViewModel<ViewInterface<BannerBinding>> {

    /**
     * Cached from the view in onViewAttached. startAutoPlay and stopAutoPlay use this field, while
     * setScrollOffset reads the binding from the view on each call.
     */
    private BannerBinding binding;
    /**
     * The Builder passed to the constructor, kept by reference, so later changes to its public
     * fields show up in the getters below.
     */
    private Builder config;

    public BannerViewModel(Builder builder) {
        this.config = builder;
    }

    /**
     * Maps the -1 "unset" gravity to 0; any other value passes through unchanged, e.g. 5 stays 5.
     */
    public int getIndicatorPosition() {
        return config.indicatorGravity == -1 ? 0 : config.indicatorGravity;
    }

    /**
     * 设置滚动游标
     *
     * @param offset
     */
    public void setScrollOffset(float offset) {
        if (isAttach()) {
            getView().getBinding().banner.a(offset);
        }
    }

    /**
     * 左边距 为dimens 中定义的值
     *
     * @return
     */
    public int getIndicatorMarginLeft() {
        // A resource id of -1 means no dimen resource was set, so the raw pixel value is returned
        // instead; with the Builder defaults this yields -1.
        return config.indicatorMarginLeftRes == -1 ? config.indicatorMarginLeft :
                getDimensionPixelOffsets(config.indicatorMarginLeftRes);
    }

    /**
     * 右边距 为dimens 中定义的值
     *
     * @return
     */
    public int getIndicatorMarginRight() {
        // Follows the same rule as the left margin; with the Builder defaults (resource -1, raw
        // -2) this returns -2.
        return config.indicatorMarginRightRes == -1 ? config.indicatorMarginRight :
                getDimensionPixelOffsets(config.indicatorMarginRightRes);
    }

    public int getTitlePaddingLeft() {
        return getDimensionPixelOffsets(config.titlePaddingLeftRes);
    }

    public int getTitlePaddingRight() {
        return getDimensionPixelOffsets(config.titlePaddingRightRes);
    }


    public int getIndicatorPaddingTop() {
        return getDimensionPixelOffsets(config.titlePaddingTopRes);
    }

    public int getIndicatorPaddingBottom() {
        return getDimensionPixelOffsets(config.titlePaddingBottomRes);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_banner_view_model;
    }

    /**
     * 获取Banner item数量
     *
     * @return int
     */
    public int getBannerCount() {
        // Counts the items in the Builder's adapter. getAdapter creates the adapter on first use,
        // so this call never reads a null adapter.
        return config.getAdapter().getData().size();
    }

    /**
     * 开始banner自动播放
     */
    public void startAutoPlay() {
        // Guarded by isAttach, so calls made before the view is attached do nothing.
        if (isAttach()) {
            binding.banner.b();
        }
    }

    /**
     * 停止banner自动播放
     */
    public void stopAutoPlay() {
        if (isAttach()) {
            binding.banner.c();
        }
    }

    @Override
    public void onDestroy() {
        stopAutoPlay();
        if (config.getAdapter() != null) {
            config.getAdapter().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        //开启自动播放时才做自动轮播处理
        if (config.autoPlay) {
            startAutoPlay();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Paired with onResume: playback stops on every stop regardless of autoPlay, but restarts
        // on resume only when autoPlay is set.
        stopAutoPlay();
        super.onStop();
    }

    @Override
    public void onViewAttached(View view) {
        // Caches the binding for startAutoPlay and stopAutoPlay, then configures the banner in one
        // chain. The values come from the Builder and from the getters above, which resolve dimen
        // resource ids to pixel offsets.
        binding = getView().getBinding();
        // config.bannerAdapter is read as a field, so it is null here unless getAdapter or
        // setAdapterModel ran on the Builder before attach; the final no-argument a() is called
        // after every setting has been passed.
        binding.banner
                .e(getDimensionPixelOffsets(config.indicatorPaddingTopRes))
                .f(getDimensionPixelOffsets(config.indicatorPaddingBottomRes))
                .g(getDimensionPixelOffsets(config.indicatorPaddingRes))
                .a(config.pageTransformer)// 设置滚动样式，
                .c(config.interval)// 切换时间
                .d(getIndicatorPosition())
                .d(config.autoPlay)//是否自动切换
                .c(config.loop)// 是否循环播放
                .b(config.duration.get())
                .l(getIndicatorPaddingBottom())// 标题边距
                .i(getTitlePaddingLeft())// 标题左边距
                .k(getIndicatorPaddingTop())// 标题距离顶部边距
                .a(config.indicatorCount)
                .j(getTitlePaddingRight())// 标题右边距
                .a(config.indicatorSelected)// 游标选中
                .m(config.indicatorDrawableRes)
                .a(config.onBannerClickListener)
                .a(config.onPageChangeListener)
                .a(config.bannerAdapter)
                .b(config.lazyLoad)
                .a();
    }

    /**
     * Mutable configuration with public fields and chained setters. Defaults apply when a setter
     * is not called, and -1 on indicatorGravity and on the margin resource ids means unset.
     */
    public static class Builder {

        public int interval = 5000;
        /**
         * Kept observable, but onViewAttached reads its current value only once, through get().
         */
        public ObservableInt duration = new ObservableInt(1000);
        public int indicatorGravity = -1;
        public boolean autoPlay = true;
        public boolean loop = true;
        @DimenRes
        public int indicatorMarginLeftRes = -1;
        public int indicatorMarginLeft = -1;
        @DimenRes
        public int indicatorMarginRightRes = -1;
        public int indicatorMarginRight = -2;
        public boolean indicatorVisible = true;
        public int indicatorCount = 3;
        @DimenRes
        public int titlePaddingLeftRes = R.dimen.dp_5;
        @DimenRes
        public int titlePaddingRightRes = R.dimen.dp_0;
        @DimenRes
        public int titlePaddingTopRes = R.dimen.dp_5;
        @DimenRes
        private int titlePaddingBottomRes = R.dimen.dp_15;
        @DrawableRes
        public int indicatorDrawableRes = R.drawable.selector_indicator;
        public boolean indicatorSelected = true;
        @DimenRes
        public int indicatorPaddingTopRes = R.dimen.dp_5;
        @DimenRes
        public int indicatorPaddingBottomRes = R.dimen.dp_5;
        @DimenRes
        public int indicatorPaddingRes = R.dimen.dp_4;
        public ViewPager.PageTransformer pageTransformer;
        public Banner.a onBannerClickListener;
        public Banner.b onPageChangeListener;
        public BannerAdapter bannerAdapter;
        public boolean lazyLoad = true;
        /**
         * Passed to the BannerAdapter constructor when getAdapter first creates the adapter.
         */
        public BaseViewModel adapterModel;

        public Builder(BaseViewModel adapterModel) {
            this.adapterModel = adapterModel;
        }


        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder setOnBannerClickListener(Banner.a onBannerClickListener) {
            this.onBannerClickListener = onBannerClickListener;
            return this;
        }

        public Builder setOnPageChangeListener(Banner.b onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }


        /**
         * Despite the name, this leaves the adapterModel field unchanged: it adds the model to the
         * adapter, creating the adapter first if needed.
         */
        public Builder setAdapterModel(BaseViewModel model) {
            getAdapter().addViewModel(model);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }


        /**
         * Returns a new view model that shares this Builder. Building twice gives two view models
         * reading the same configuration and, once it exists, the same adapter.
         */
        public BannerViewModel build() {
            return new BannerViewModel(this);
        }

        public Builder setIndicatorDrawableRes(@DrawableRes int indicatorDrawableRes) {
            this.indicatorDrawableRes = indicatorDrawableRes;
            return this;
        }

        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        /**
         * Lazy creation uses the current lazyLoad and adapterModel. Calling setLazyLoad after the
         * adapter exists, for example after setAdapterModel, does not change that adapter.
         */
        public BannerAdapter getAdapter() {
            if (bannerAdapter == null) {
                bannerAdapter = new BannerAdapter(adapterModel, lazyLoad);
            }
            return bannerAdapter;
        }

        public Builder setIndicatorMarginLeftRes(@DimenRes int indicatorMarginLeftRes) {
            this.indicatorMarginLeftRes = indicatorMarginLeftRes;
            return this;
        }

        public Builder setIndicatorVisible(boolean indicatorVisible) {
            this.indicatorVisible = indicatorVisible;
            return this;
        }

        public Builder setIndicatorMarginLeft(int indicatorMarginLeft) {
            this.indicatorMarginLeft = indicatorMarginLeft;
            return this;
        }

        public Builder setLazyLoad(boolean lazyLoad) {
            this.lazyLoad = lazyLoad;
            return this;
        }

        public Builder setIndicatorCount(int indicatorCount) {
            this.indicatorCount = indicatorCount;
            return this;
        }

        public Builder setTitlePaddingBottomRes(@DimenRes int titlePaddingBottomRes) {
            this.titlePaddingBottomRes = titlePaddingBottomRes;
            return this;
        }

        public Builder setIndicatorPaddingTopRes(@DimenRes int indicatorPaddingTopRes) {
            this.indicatorPaddingTopRes = indicatorPaddingTopRes;
            return this;
        }

        public Builder setIndicatorPaddingBottomRes(@DimenRes int indicatorPaddingBottomRes) {
            this.indicatorPaddingBottomRes = indicatorPaddingBottomRes;
            return this;
        }

        public Builder setIndicatorPaddingRes(@DimenRes int indicatorPaddingRes) {
            this.indicatorPaddingRes = indicatorPaddingRes;
            return this;
        }
    }


}
