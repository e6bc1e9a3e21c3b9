/*
 * Pager of news lists, with one page and one tab per news type. onViewAttached first builds the
 * pages and sets the adapter, then builds the tab bar bound to that ViewPager and selects the
 * first tab, then listens for page changes. Only the first page is marked to refresh, so it loads
 * at once while the other pages wait for their own trigger.
 */
package com.rensavio.android.viewmodel.item.news;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemNewsListBinding;
import com.rensavio.android.entity.NewsTypeEntity;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.recycler.TabViewModel;
import io.galvafen.library.ui.adapter.ViewModelPagerAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯TabPager-ViewModel
 */

public class NewsTypePagerViewModel extends BaseViewModel<ViewInterface<ItemNewsListBinding>> {

    /**
     * Copy of the constructor's list; null or empty input leaves it empty.
     */
    private List<NewsTypeEntity> newsTypes = new ArrayList<>();
    ViewModelPagerAdapter pagerAdapter;
    TabViewModel tabLayout;
    NewsClassifyTabViewModel selectedTab;

    public NewsTypePagerViewModel(List<NewsTypeEntity> entities) {
        if (Collections.isNotEmpty(entities)) {
            newsTypes.addAll(entities);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_news_list;
    }

    @Override
    public void onViewAttached(View view) {
        // Tells the binding whether any news type exists.
        getView().getBinding().setHasData(Collections.isNotEmpty(newsTypes));
        setupPager();
        setupTabs();
        bindPageChange();
    }

    /**
     * create the tab view model and attach it to the tab container
     */
    private void setupTabs() {
        if (Collections.isEmpty(newsTypes)) {
            return;
        }

        // The builder binds to the ViewPager, whose adapter setupPager has already set by the time
        // this runs.
        TabViewModel.Builder builder = new TabViewModel.Builder<>(getContext()).setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true).setMatchParent(false).setIndicatorWidthRes(R.dimen.dp_70).setScrollable(true)
                .setBackgroundColorRes(R.color.white).setSmoothScroll(true).bindViewPager(getView().getBinding().viewPager);
        for (NewsTypeEntity entity : newsTypes) {
            builder.addTab(new NewsClassifyTabViewModel(entity));
        }
        tabLayout = builder.build();
        ViewModelHelper.bind(getView().getBinding().tabContainer, this, tabLayout);
        // Tab 0 matches page 0, the page already marked to refresh; it is set as selected and kept
        // in selectedTab.
        selectedTab = (NewsClassifyTabViewModel) tabLayout.getTab(0);
        selectedTab.getSelected().setValue(true);
    }

    private void setupPager() {
        //1.pageAdapter + viewModels
        List<BaseViewModel> viewModels = new ArrayList<>();
        for (NewsTypeEntity entity : newsTypes) {
            viewModels.add(new NewsListViewModel(entity));
        }
        if (viewModels.size() > 0) {
            //2.refresh first
            ((NewsListViewModel) viewModels.get(0)).setRefreshing2(true);
        } else {
            // With no news types, a single empty-state page is shown instead, and setupTabs
            // returns early, so no tabs appear.
            viewModels.add(new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ARTICLE_LIST));
        }
        pagerAdapter = new ViewModelPagerAdapter(this, viewModels);

        //3.setAdapter
        getView().getBinding().viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, e.g. 4 types give a limit of 4, so loaded lists stay in place
        // when swiping between pages.
        getView().getBinding().viewPager.setOffscreenPageLimit(viewModels.size());
    }

    private void bindPageChange() {
        getView().getBinding().viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }
}
