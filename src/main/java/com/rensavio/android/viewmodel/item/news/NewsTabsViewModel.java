/*
 * Builds a scrollable category tab strip and a pager with one video list per category once its
 * view attaches. The constructor copies the categories. onViewAttached sets the has-data flag,
 * creates the pages, then builds one tab per category bound to the same ViewPager, and finally
 * installs TabPageChangeListener. The package-visible tabAdapter, pagerAdapter and currentTab are
 * shared with that listener, which moves the selected flag and page visibility as the user swipes.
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

public class NewsTabsViewModel extends BaseViewModel<ViewInterface<ItemNewsListBinding>> {
    TabViewModel tabAdapter;
    ViewModelPagerAdapter pagerAdapter;
    NewsClassifyTabViewModel currentTab;
    private List<NewsTypeEntity> types = new ArrayList<>();

    public NewsTabsViewModel(List<NewsTypeEntity> types) {
        // An empty input leaves types empty, which later yields a single empty-state page and no
        // tabs.
        if (Collections.isNotEmpty(types)) {
            this.types.addAll(types);
        }
    }

    private void bindTabs() {
        // With no categories there is nothing to tab, so tabAdapter and currentTab stay null.
        if (Collections.isEmpty(types)) {
            return;
        }
        TabViewModel.Builder builder = new TabViewModel.Builder<>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setShowIndicator(true)
                .setMatchParent(false)
                .setIndicatorWidthRes(R.dimen.dp_70)
                .setScrollable(true)
                .setBackgroundColorRes(R.color.white)
                .setSmoothScroll(true)
                .bindViewPager(getView().getBinding().viewPager);
        for (NewsTypeEntity typeEntity : types) {
            builder.addTab(new NewsClassifyTabViewModel(typeEntity));
        }
        tabAdapter = builder.build();
        ViewModelHelper.bind(getView().getBinding().tabLayout, this, tabAdapter);
        // Tab 0 exists here because the early return ruled out an empty list; selecting it matches
        // page 0, which bindPager has already made visible.
        currentTab = (NewsClassifyTabViewModel) tabAdapter.getTab(0);
        currentTab.getSelected().setValue(true);
    }

    private void bindPager() {
        List<BaseViewModel> viewModels = new ArrayList<>();
        for (NewsTypeEntity typeEntity : types) {
            VideoListViewModel viewModel = new VideoListViewModel(typeEntity);
            viewModels.add(viewModel);
        }
        // Only the first page is made visible at start, so only its refresh trigger can fire; the
        // others wait until the page listener marks them visible.
        if (viewModels.size() > 0) {
            ((VideoListViewModel) viewModels.get(0)).setVisible(true);
        } else {
            viewModels.add(new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.VIDEO_LIST));
        }
        pagerAdapter = new ViewModelPagerAdapter(this, viewModels);
        getView().getBinding().viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so the ViewPager keeps every created page
        // alive instead of destroying pages scrolled out of range.
        getView().getBinding().viewPager.setOffscreenPageLimit(viewModels.size());
    }

    private void listenPageChanges() {
        getView().getBinding().viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_news_list;
    }

    @Override
    public void onViewAttached(View view) {
        // With three categories the layout shows data, gets three video pages and three tabs; with
        // none it gets one empty page and no tabs.
        getView().getBinding().setHasData(Collections.isNotEmpty(types));
        bindPager();
        bindTabs();
        listenPageChanges();
    }
}
