/*
 * Shows the top-level product categories as a vertical tab strip linked to a pager, with one page
 * per category holding a list of that category's children. When the view attaches, initViews
 * builds the pager adapter and the tab helper, and bindItems then fills both from the entity list,
 * so the two must run in that order. Tab taps come back through ClassificationTabListener to
 * updateTabSelection. Vertical scrolls go through ClassificationScrollListener, which switches the
 * shared refreshLayout on and off.
 */
package com.rensavio.android.viewmodel.reuse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeClassificationBinding;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.viewmodel.item.CategoryListViewModel;
import com.rensavio.android.viewmodel.item.ClassificationLeftViewModel;

import io.galvafen.library.ui.adapter.ViewModelPagerAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品一级分类 ViewModel
 */

public class ClassificationViewModel extends BaseViewModel<ViewInterface<IncludeClassificationBinding>> {

    private List<CommonEntity> entities;
    private ViewModelPagerAdapter pagerAdapter;
    private io.galvafen.recycler.TabViewModel tabHelper;
    /**
     * Package-private so ClassificationScrollListener can reach it, and it may be null when
     * ClassifyMapFunc builds this after the list view model detached.
     */
    SwipeRefreshLayout refreshLayout;

    public ClassificationViewModel(List<CommonEntity> entities,SwipeRefreshLayout refreshLayout) {
        this.entities = entities;
        this.refreshLayout=refreshLayout;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_classification;
    }

    @Override
    public void onViewAttached(View view) {
        initViews();
        bindItems();
    }


    private void initViews() {
        getView().getBinding().vpPager.setScroll(false);
        pagerAdapter = new ViewModelPagerAdapter(this);
        tabHelper = new io.galvafen.recycler.TabViewModel.Builder<>(getContext())
                .setIndicatorColorRes(R.color.fd4c5b)
                .setItemLayoutId(R.layout.include_vertical_tablayout_view_model)
                .setShowIndicator(true)
                .setIndicatorWidthRes(R.dimen.dp_0)
                .setIndicatorHeightRes(R.dimen.dp_0)
                .setSmoothScroll(false)
                .setScrollable(true)
                .setTabSelectListener(createTabListener())
                .setOnScrollChangedListener(new ClassificationScrollListener(this))
                .setBackgroundColorRes(R.color.white)
                .bindViewPager(getView().getBinding().vpPager).build();
    }

    /**
     * Walks every tab, passing false for the chosen position and true for all others, the same
     * convention bindItems uses with tab 0. Each tab is cast to ClassificationLeftViewModel, which
     * holds because bindItems adds only that type.
     */
    final void updateTabSelection(int position) {
        List items = tabHelper.getBuilder().getTabs();
        if (!Collections.isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                ((ClassificationLeftViewModel) items.get(i)).setSelected(position != i);
            }
        }
    }

    private com.galvafen.tab.OnTabSelectListener createTabListener() {
        return new ClassificationTabListener(this);
    }

    /**
     * Example: entities A, B and C give three CategoryListViewModel pages built from each entity's
     * children, plus three tabs named A, B and C, where tab A gets false and the others get true.
     * With an empty list nothing here runs, and the old tab views stay.
     */
    private void bindItems() {

        if (!Collections.isEmpty(entities)) {
            // Old tab views are cleared before the helper is bound into this container again.
            getView().getBinding().includeTablayout.removeAllViews();
            List<BaseViewModel> categoryListViewModels = new ArrayList<>();
            for (int i = 0; i < entities.size(); i++) {
                CommonEntity entity = entities.get(i);
                categoryListViewModels.add(new CategoryListViewModel(entity.getChildren()));
                ClassificationLeftViewModel leftViewModel = new ClassificationLeftViewModel(entity.getName());
                tabHelper.getBuilder().addTab(leftViewModel.setSelected(i != 0));
            }
            pagerAdapter.setItems(categoryListViewModels);
            // Keeps every page alive, so with three categories the limit is 3 and switching tabs
            // never tears down a category list.
            getView().getBinding().vpPager.setOffscreenPageLimit(pagerAdapter.getCount());
            getView().getBinding().vpPager.setAdapter(pagerAdapter);
            ViewModelHelper.bind(getView().getBinding().includeTablayout, this, tabHelper);
        }
    }

}
