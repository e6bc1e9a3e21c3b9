/*
 * Builds a screen with a header, a fixed strip of three tabs and a swipeable pager of order pages.
 * onViewAttached caches the data binding first, because header, tab and pager setup all reach
 * their containers through it. It then links the tabs to the pager and finally gives the pager its
 * adapter, so the tab strip and the adapter both work on the same viewPager from the binding.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.MyTeamViewModelBinding;
import com.rensavio.android.view.adapter.OrderPagerAdapter;
import com.rensavio.android.viewmodel.item.ToggleTabViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.TabViewModel;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;

public class AgentOrdersViewModel extends BaseViewModel<ActivityInterface<MyTeamViewModelBinding>> {
    private OrderPagerAdapter mActivityAdapter;
    private MyTeamViewModelBinding mBinding;
    private TabViewModel tabLayoutViewModel;

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_my_team_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        // Must run before the init calls, since each of them dereferences mBinding.
        mBinding = getView().getBinding();
        initHeader();
        initTabLayout();
        initViewPager();
    }

    public void initHeader() {
        // The back button casts the context, so the host must be an Activity.
        IncludeHeaderViewModel viewModel = new IncludeHeaderViewModel.Builder()
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.my_agent_orders)))
                .setBackgroundRes(R.color.fd4c5b)
                .build();
        ViewModelHelper.bind(mBinding.headerContainer, this, viewModel);
    }

    private void initTabLayout() {
        // Non-scrollable tab strip with a fixed-size indicator. bindViewPager links tab selection
        // to the pager before the pager has an adapter; initViewPager sets that adapter next.
        tabLayoutViewModel = new TabViewModel.Builder<>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true)
                .setIndicatorWidthRes(R.dimen.dp_70)
                .setIndicatorHeightRes(R.dimen.px_5)
                .setScrollable(false)
                .setBackgroundColorRes(R.color.white)
                .setSmoothScroll(true)
                .addTab(new ToggleTabViewModel(true, getStrings(R.string.pending_delivery)))
                .addTab(new ToggleTabViewModel(true, getStrings(R.string.waiting_receipt)))
                .addTab(new ToggleTabViewModel(false, getStrings(R.string.order_complete)))
                .bindViewPager(mBinding.viewPager)
                .build();
        ViewModelHelper.bind(mBinding.tabLayoutContainer, this, tabLayoutViewModel);
    }

    private void initViewPager() {
        // The cast requires the host to be an AppCompatActivity, whose support FragmentManager is
        // passed to the adapter.
        mActivityAdapter = new OrderPagerAdapter(getContext(), ((AppCompatActivity) getView().getActivity()).getSupportFragmentManager());
        // If the pager has one page per tab, a limit of 3 keeps both other pages alive rather than
        // recreating them on each swipe.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setScroll(true);
        mBinding.viewPager.setAdapter(mActivityAdapter);
    }
}
