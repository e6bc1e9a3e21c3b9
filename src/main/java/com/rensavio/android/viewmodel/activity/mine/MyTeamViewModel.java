/*
 * Builds the my-team screen: a back-and-title header, a ViewPager backed by HomePagerAdapter, and
 * a two-tab bar for subordinates and makers bound to that pager. onViewAttached reads the binding
 * first because every init step binds into its containers. It also sets up the pager before the
 * tab bar that attaches to it.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.MyTeamViewModelBinding;
import com.rensavio.android.view.adapter.HomePagerAdapter;
import com.rensavio.android.viewmodel.item.ToggleTabViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.TabViewModel;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;

/**
 * 描述: 我的团队
 */

public class MyTeamViewModel extends BaseViewModel<ActivityInterface<MyTeamViewModelBinding>> {
    private MyTeamViewModelBinding mBinding;                 //我的团队页面ViewBinding
    private TabViewModel tabLayoutViewModel;                 //我的团队页面tabViewModel
    private HomePagerAdapter mActivityAdapter;               //我的团队页面适配器

    @Override
    public int getItemLayoutId() {
        // Layout inflated for this view model; it supplies the headerContainer, viewPager and
        // tabLayoutContainer used below.
        return R.layout.activity_my_team_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        // Must run first, since initHeader, initViewPager and initTabLayout all read mBinding.
        mBinding = getView().getBinding();
        initHeader();
        initViewPager();
        initTabLayout();
    }

    /**
     * 初始化Header
     */
    private void initHeader() {
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.my_team)))
                .build();
        ViewModelHelper.bind(mBinding.headerContainer, headerViewModel);
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        // Two tabs in fixed order, subordinates then makers, on a non-scrolling strip.
        // bindViewPager connects them to the pager whose adapter initViewPager has already set.
        tabLayoutViewModel = new TabViewModel.Builder<ToggleTabViewModel>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true)
                .setTabHeightRes(R.dimen.dp_70)
                .setIndicatorHeightRes(R.dimen.px_5)
                .setScrollable(false)
                .setTextColorRes(R.color.white)
                .setTextBold(true)
                .addTab(new ToggleTabViewModel(true, getStrings(R.string.my_subordinates)))
                .addTab(new ToggleTabViewModel(false, getStrings(R.string.my_maker)))
                .bindViewPager(mBinding.viewPager)
                .build();
        ViewModelHelper.bind(mBinding.tabLayoutContainer, this, tabLayoutViewModel);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // The host activity must be an AppCompatActivity, because its support fragment manager is
        // reached through a cast that otherwise throws.
        mActivityAdapter = new HomePagerAdapter(getContext(), ((AppCompatActivity) getView().getActivity()).getSupportFragmentManager());
        // Keeps up to 2 pages on each side of the current one alive, so with two tabs neither page
        // is torn down when switching.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setScroll(true);
        mBinding.viewPager.setAdapter(mActivityAdapter);
    }
}
