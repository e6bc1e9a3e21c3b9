package com.rensavio.android.viewmodel.item.news;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the news tabs; serves either a {@link NewsTabsViewModel} or a
 * {@link NewsTypePagerViewModel}, whichever built it.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final NewsTabsViewModel viewModel;
    final NewsTypePagerViewModel owner;

    TabPageChangeListener(NewsTabsViewModel viewModel) {
        this.viewModel = viewModel;
        this.owner = null;
    }

    TabPageChangeListener(NewsTypePagerViewModel owner) {
        this.owner = owner;
        this.viewModel = null;
    }

    /**
     * Moves the selected tab and marks the new page visible so that it loads.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (owner != null) {
            onOwnerPageSelected(position);
            return;
        }
        if (viewModel.currentTab != null) {
            viewModel.currentTab.getSelected().setValue(false);
        }
        if (position < viewModel.pagerAdapter.getCount()) {
            ((VideoListViewModel) viewModel.pagerAdapter.getItems().get(position)).setVisible(true);
        }
        // Tab index is taken to match page index; both come from the same types order.
        viewModel.currentTab = (NewsClassifyTabViewModel) viewModel.tabAdapter.getTab(position);
        viewModel.currentTab.getSelected().setValue(true);
    }

    /**
     * Moves the selected tab of the type pager and refreshes the new page.
     */
    private void onOwnerPageSelected(int position) {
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
        owner.selectedTab = (NewsClassifyTabViewModel) owner.tabLayout.getTab(position);
        owner.selectedTab.getSelected().setValue(true);
    }
}
