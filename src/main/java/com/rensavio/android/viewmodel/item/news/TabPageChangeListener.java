package com.rensavio.android.viewmodel.item.news;

import android.support.v4.view.ViewPager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final NewsTabsViewModel viewModel;

    TabPageChangeListener(NewsTabsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Moves the selected tab and marks the new page visible so that it loads.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (viewModel.currentTab != null) {
            viewModel.currentTab.getSelected().setValue(false);
        }
        if (position < viewModel.pagerAdapter.getCount()) {
            ((VideoListViewModel) viewModel.pagerAdapter.getItems().get(position)).setVisible(true);
        }
        // Tab index is taken to match page index; both come from the same types order.
        viewModel.currentTab = (NewsClassifyTabViewModel) viewModel.tabAdapter.a(position);
        viewModel.currentTab.getSelected().setValue(true);
    }
}
