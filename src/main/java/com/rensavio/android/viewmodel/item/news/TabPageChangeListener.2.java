package com.rensavio.android.viewmodel.item.news;

import android.support.v4.view.ViewPager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final NewsTypePagerViewModel owner;

    TabPageChangeListener(NewsTypePagerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        //1.reset last position
        if (owner.selectedTab != null) {
            owner.selectedTab.getSelected().setValue(false);
        }
        //2.refresh current position
        if (position < owner.pagerAdapter.getCount()) {
            NewsListViewModel viewModel = (NewsListViewModel) owner.pagerAdapter.getItems().get(position);
            viewModel.setRefreshing2(true);
        }
        //3.set selected page
        owner.selectedTab = (NewsClassifyTabViewModel) owner.tabLayout.a(position);
        owner.selectedTab.getSelected().setValue(true);
    }
}
