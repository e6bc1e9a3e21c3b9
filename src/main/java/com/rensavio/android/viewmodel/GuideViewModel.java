/*
 * Drives the three-page guide screen. On attach it makes the window full screen and builds a
 * looping banner of three guide images, registered with this object as both listeners. The
 * position callbacks set isLastPage and fade lastPageView in while moving off the second-to-last
 * page. goHome undoes full screen and opens HomeActivity with the openHome flag given at
 * construction.
 */
package com.rensavio.android.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;
import android.view.WindowManager;

import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityGuideBinding;
import com.rensavio.android.view.activity.HomeActivity;
import com.youth.banner.Banner;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.BannerViewModel;

public class GuideViewModel extends BaseViewModel<ActivityInterface<ActivityGuideBinding>>
        implements Banner.a, Banner.b {

    public ObservableBoolean isLastPage = new ObservableBoolean(false);
    /**
     * Null until onViewAttached builds it, which is why both position callbacks check it first.
     */
    private BannerViewModel bannerAdapter;
    private boolean openHome;

    public GuideViewModel(boolean openHome) {
        this.openHome = openHome;
    }

    public void goHome() {
        // Clears the full-screen flag set in onViewAttached, then finishes with a fade transition
        // before starting HomeActivity.
        getView().getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getView().getActivity().finish();
        getView().getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        getContext().startActivity(HomeActivity.createIntent(getContext(), openHome));
    }

    @Override
    public void a(int position) {
        if (bannerAdapter != null) {
            // With three pages the last index is 2, so position 2 sets true and positions 0 or 1
            // set false.
            isLastPage.set(position == bannerAdapter.getBannerCount() - 1 ? true : false);
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        if (bannerAdapter == null) {
            return;
        }
        // Resting exactly on the last page changes nothing, so lastPageView keeps its current
        // scale and alpha.
        if (position == (bannerAdapter.getBannerCount() - 1)
                && positionOffset == 0f) {
            return;
        }
        // Moving off the second-to-last page, the offset runs 0 to 1: lastPageView scales and
        // fades in with it while the banner offset runs the other way, so offset 0.25 gives scale
        // and alpha 0.25 and banner offset 0.75.
        if (position == (bannerAdapter.getBannerCount() - 2)) {
            getView().getBinding().lastPageView.setScaleX(positionOffset);
            getView().getBinding().lastPageView.setScaleY(positionOffset);
            getView().getBinding().lastPageView.setAlpha(positionOffset);
            bannerAdapter.setScrollOffset(1 - positionOffset);
        } else {
            // Every other position sets the banner offset back to 1.
            bannerAdapter.setScrollOffset(1);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onViewAttached(View view) {
        getView().getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bannerAdapter = new BannerViewModel.Builder(this)
                .setAutoPlay(false)
                .setLoop(true)
                .setLazyLoad(false)
                .setAdapterModel(new com.rensavio.android.viewmodel.item.GuideViewModel(R.drawable.ic_guide_one))
                .setAdapterModel(new com.rensavio.android.viewmodel.item.GuideViewModel(R.drawable.ic_guide_two))
                .setAdapterModel(new com.rensavio.android.viewmodel.item.GuideViewModel(R.drawable.ic_guide_three))
                .setIndicatorPaddingTopRes(R.dimen.dp_8)
                .setIndicatorPaddingBottomRes(R.dimen.dp_8)
                .setIndicatorPaddingRes(R.dimen.dp_3)
                .setIndicatorDrawableRes(R.drawable.selector_guide_dot)
                .setIndicatorCount(3)
                .setOnBannerClickListener((Banner.a) this)
                .setOnPageChangeListener((Banner.b) this)
                .build();
        ViewModelHelper.bind(getView().getBinding().bannerContainer, this, bannerAdapter);
    }
}
