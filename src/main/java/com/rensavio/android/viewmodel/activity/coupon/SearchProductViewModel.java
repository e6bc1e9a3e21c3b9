/*
 * Drives the product search screen by binding three included layouts to child view models once the
 * view attaches: a search bar, a search history panel and a product list. The bar's button action
 * and the query action shared by the bar and the history panel call back into this class through
 * package-visible methods. A submitted query is saved to history, written back into the bar, the
 * history panel is hidden and the product list applies the query. The button instead refreshes
 * history, shows it and reloads the product list.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivitySearchProductBinding;
import com.rensavio.android.util.database.SearchHistoryManager;
import com.rensavio.android.viewmodel.item.ProductMainViewModel;
import com.rensavio.android.viewmodel.item.SearchHistoryViewModel;
import com.rensavio.android.viewmodel.reuse.SearchHeaderViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 商品搜索
 */

public class SearchProductViewModel extends BaseViewModel<ActivityInterface<ActivitySearchProductBinding>> {

    /**
     * SearchBar
     */
    SearchHeaderViewModel searchBar;
    /**
     * 产品
     */
    private ProductMainViewModel searchItem;
    SearchHistoryViewModel searchResultItem;

    /**
     * History store taken from the app context. SearchQueryAction reads this field directly to
     * save each submitted query.
     */
    SearchHistoryManager prefs = SearchHistoryManager.getInstance(AppContext.getApp());


    @Override
    public int getItemLayoutId() {
        return R.layout.activity_search_product;
    }

    @Override
    public void onViewAttached(View view) {
        ViewModelHelper.bind(getView().getBinding().includeSearchBar, this, createSearchBar());
        ViewModelHelper.bind(getView().getBinding().includeSearchHistory, this, createResultItem());
        ViewModelHelper.bind(getView().getBinding().includeProductList, this, createSearchItem());
    }

    private SearchHeaderViewModel createSearchBar() {
        searchBar = new SearchHeaderViewModel(createSearchAction(), createQueryAction());
        return searchBar;
    }


    private SearchHistoryViewModel createResultItem() {
        searchResultItem = new SearchHistoryViewModel(createQueryAction());
        return searchResultItem;
    }


    private ProductMainViewModel createSearchItem() {
        searchItem = new ProductMainViewModel().setKeyword("search");
        return searchItem;
    }

    final void reload() {
        // Guards against calls before onViewAttached has created the product list, and against
        // calls after the view has detached.
        if (isAttach() && (null != searchItem)) {
            searchItem.reload();
        }
    }

    private Action0 createSearchAction() {
        return new SearchClickAction(this);
    }

    void setLoadingVisible(boolean isVisible) {
        if (isAttach()) {
            // Despite the method name, this toggles the search history panel. GONE also removes
            // the panel from layout.
            getView().getBinding().includeSearchHistory.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    void performSearch(String orderNo) {
        if (isAttach() && (null != searchItem)) {
            searchItem.applyOrder(orderNo);
        }
    }

    private Action1<String> createQueryAction() {
        return new SearchQueryAction(this);
    }

}
