/*
 * Builds a two-page screen with a header, a ViewPager and a tab strip. onViewAttached stores the
 * binding, then fills the toolbar, the pager and the tabs in that order. The pager holds an
 * ActivitiesListViewModel and a TimeLimitVModel. The tab strip is bound to the same pager, so tab
 * selection and swiping stay in step, and initialPosition picks the first page shown.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import android.app.Activity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ExerciseViewBinding;
import com.rensavio.android.viewmodel.item.ToggleTabViewModel;
import com.rensavio.android.viewmodel.cart.ActivitiesListViewModel;
import com.rensavio.android.viewmodel.cart.TimeLimitVModel;

import io.galvafen.library.ui.adapter.ViewModelPagerAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.TabViewModel;

import java.util.Arrays;

public class ExerciseViewModel extends BaseViewModel<ActivityInterface<ExerciseViewBinding>> {
    private ExerciseViewBinding binding;
    private ViewModelPagerAdapter pagerAdapter;
    private TabViewModel tabLayout;
    /**
     * 初始化位置
     */
    private int initialPosition = 0;

    /**
     * Index of the page to show first, following the order set in bindPager: 0 is
     * ActivitiesListViewModel and 1 is TimeLimitVModel.
     */
    public ExerciseViewModel(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_exercise_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        // The binding must be stored first, since all three bind methods read views from it.
        binding = getView().getBinding();
        bindToolbar();
        bindPager();
        // Tabs are bound after the pager because bindTabs hands binding.vpPager to the tab
        // builder.
        bindTabs();
    }

    private void bindToolbar() {
        IncludeHeaderViewModel header = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.exercise_activity)))
                .build();
        ViewModelHelper.bind(binding.lyHeader, this, header);
    }

    private void bindPager() {
        pagerAdapter = new ViewModelPagerAdapter(this);
        // With only two pages, a limit of 2 keeps both alive, so switching between them does not
        // rebuild either one.
        binding.vpPager.setOffscreenPageLimit(2);
        binding.vpPager.setScroll(true);
        pagerAdapter.setItems(Arrays.asList(new BaseViewModel[]{
                new ActivitiesListViewModel(),
                new TimeLimitVModel()
        }));
        binding.vpPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the initial page without a scroll animation.
        binding.vpPager.setCurrentItem(initialPosition, false);
    }

    private void bindTabs() {
        // Tab order must match the page order in bindPager, because bindViewPager links tab
        // positions to pager positions.
        tabLayout = new TabViewModel
                .Builder<ToggleTabViewModel>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true)
                .setIndicatorWidthRes(R.dimen.dp_70)
                .setIndicatorHeightRes(R.dimen.px_5)
                .setScrollable(false)
                .setBackgroundColorRes(R.color.white)
                .setScrollable(false)
                .addTab(new ToggleTabViewModel(true, getStrings(R.string.tab_reduction)))
                .addTab(new ToggleTabViewModel(false, getStrings(R.string.tab_time_limit)))
                .bindViewPager(binding.vpPager)
                .build();
        ViewModelHelper.bind(binding.includeTabLayout, this, tabLayout);
    }
}
