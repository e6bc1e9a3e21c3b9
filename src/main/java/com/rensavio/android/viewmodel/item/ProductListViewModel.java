/*
 * Drives a pull-to-refresh, paged two-column product grid. Query state (list type, category,
 * keyword, price range, filter id and sort order) lives in fields that buildQueryParams merges
 * into one reused map. Refresh, load-more, keyword changes and the header callbacks all end in
 * fetchProductList. That fetch runs on an IO thread, is observed on the main thread, and passes
 * through small helper classes that share this object's package-private fields. A "search" list
 * loads nothing until setKeyword is called.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.ProductService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel2;
import com.rensavio.android.widget.decoration.GridProductDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Tasks;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description: 产品列表ViewModel
 */
public class ProductListViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    private String listType;
    /**
     * Run by ResetCallback when the header reports a reset.
     */
    Action0 onRefreshCallback;
    /**
     * Default sort; SortChangeCallback and FilterChangeCallback overwrite it.
     */
    String sortOrder = "price_asc";
    private String categoryId;
    private String extraFilter;
    private String keyword;
    /**
     * Latest page from the server. ProductPageHandler writes it, and HasProductsFilter and
     * ProductDtoToEntityFunc read it within the same fetch.
     */
    PageDTO productPage;
    /**
     * Receives the DTO's filter data, only for page 1 responses.
     */
    Action1<List<CommonEntity>> filterCallback;
    private String priceRange;
    private String filterId;
    /**
     * Reused across requests; putOrRemoveParam deletes keys whose value became empty, so an old
     * filter does not stick.
     */
    private HashMap<String, String> queryParams = new HashMap<>();
    /**
     * Delay refreshWithDelay waits before the refresh starts.
     */
    private int retryDelayMillis = 1000;

    public ProductListViewModel setListType(String listType) {
        this.listType = listType;
        return this;
    }

    public ProductListViewModel setOnReset(Action0 onReset) {
        this.onRefreshCallback = onReset;
        return this;
    }

    public ProductListViewModel setFilterCallback(Action1<List<CommonEntity>> filterCallback) {
        this.filterCallback = filterCallback;
        return this;
    }

    public void clearList() {
        // With the keyword emptied, the next query drops the "keyword" parameter.
        keyword = "";
        //清空数据
        getAdapter().clear();
        getAdapter().onFinishLoadMore(true);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 设置价格区间过滤
     */
    public void setPriceFilter(String priceRange, String filterId) {
        this.priceRange = priceRange;
        this.filterId = filterId;
        // A new price filter triggers a refresh after the delay.
        refreshWithDelay();
    }

    public ProductListViewModel setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Product cells take one of the two spans; every other row spans both.
     */
    private void configureSpanSize(final RecyclerViewModel viewModel) {
        HeaderSpanSizeLookup spanSizeLookup = new HeaderSpanSizeLookup(this);
        ((GridLayoutManager) viewModel.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        // Two columns, matching the span count HeaderSpanSizeLookup assumes.
        RecyclerViewModel viewModel = RecyclerViewModel.gridLayout(getContext(), 2, 1);
        // The cast inside relies on the manager having been built by gridLayout, and the lookup
        // must be set before the view model is returned.
        configureSpanSize(viewModel);
        return viewModel;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // The error view's retry click comes from the base class.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup viewContainer) {
        super.initEmpty(viewContainer);
        ViewModelHelper.bind(viewContainer, this,
                new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.PRODUCT_LIST));
    }

    @Override
    public void initHeader(ViewGroup viewContainer) {
        super.initHeader(viewContainer);
        // The header holds the sort and filter control wired to the three callbacks, followed by a
        // thin divider.
        ViewModelHelper.bind(viewContainer, this,
                new ScreeningSortViewModel(createSortCallback(), createFilterCallback(), createResetCallback()));
        ViewModelHelper.bind(viewContainer, this, new DividerViewModel2()
                .setColorRes(R.color.ebebeb)
                .setDimenRes(R.dimen.px_3));
    }

    private Action1<String> createResetCallback() {
        return new ResetCallback(this);
    }

    private Action1<String> createSortCallback() {
        return new SortChangeCallback(this);
    }

    private Action1<String> createFilterCallback() {
        return new FilterChangeCallback(this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The base handling runs before the fetch, so any paging state it updates is in place when
        // buildQueryParams reads getPage().
        fetchProductList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        fetchProductList();
    }

    public ProductListViewModel setExtraFilter(String extraFilter) {
        this.extraFilter = extraFilter;
        return this;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Shows the loading view and refreshes at once, with no delay.
        showLoading();
    }

    private void showLoading() {
        // Hides the empty container so it does not sit over the loading view.
        getEmptyContainer().setVisibility(View.GONE);
        getLoadingView().setVisibility(View.VISIBLE);
        onRefresh();
    }

    /**
     * 延迟刷新
     */
    final void refreshWithDelay() {
        // Shows the spinner right away. The fetch itself starts only when ProductRefreshTask runs
        // after retryDelayMillis, 1000 ms by default.
        getSwipeRefreshLayout().setRefreshing(true);
        Tasks.handler().postDelayed(new ProductRefreshTask(this), retryDelayMillis);
    }

    /**
     * 获取Product数据列表
     */
    private void fetchProductList() {
        // Steps in order: drop null DTOs, store the page and report filters, clear on an empty
        // first page and stop empty pages, emit each product, pass through ProductNonNullFilter
        // and ProductToItemFunc, and collect everything into one list for AddViewModelAction. The
        // empty view is toggled on completion. compose ties the subscription to this view model's
        // lifecycle, and errors are only printed with the "getProductDataList_" tag.
        ProductService.getProducts(onNetWorkErrorAction(), listType, extraFilter, buildQueryParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ProductDtoNonNullFilter(this))
                .filter(new ProductDtoPresentFilter(this))
                .doOnNext(new ProductPageHandler(this))
                .filter(new HasProductsFilter(this))
                .flatMap(new ProductDtoToEntityFunc(this))
                .filter(new ProductNonNullFilter(this))
                .map(new ProductToItemFunc(this))
                .toList()
                .doOnNext(new AddViewModelAction(this))
                .doOnCompleted(new EmptyViewToggleCallback(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("getProductDataList_"));
    }

    public HashMap<String, String> buildQueryParams() {
        //分页
        queryParams.put("page", String.valueOf(getPage()));
        // category_id is updated only for the "categories" list type; for other types it is
        // neither added nor removed here.
        if (Strings.isEquals("categories", listType)) {
            //分类
            putOrRemoveParam("category_id", categoryId);
        }
        putOrRemoveParam("keyword", keyword);
        //价格区间
        putOrRemoveParam("price", priceRange);
        // Example: listType "categories", categoryId "12", page 2, empty keyword, priceRange and
        // filterId, and sortOrder "price_asc" give page=2, category_id=12, sort=price_asc.
        putOrRemoveParam("filter_id", filterId);
        //排序规则
        putOrRemoveParam("sort", sortOrder);

        return queryParams;
    }

    /**
     * put or remove key-value
     */
    private void putOrRemoveParam(String key, String value) {
        // Empty values remove the key instead of sending an empty parameter.
        if (Strings.isEmpty(value)) {
            queryParams.remove(key);
        } else {
            queryParams.put(key, value);
        }
    }

    @Override
    public void onViewAttached(View view) {
        setLoadingBgRes(R.color.ebebeb);
        setEnableHeaderElevation(false);
        // decoration
        getRecyclerView().addItemDecoration(new GridProductDecoration(getDimensionPixelOffsets(R.dimen.px_3), 2));
        // A search list shows the empty view until setKeyword starts a load; every other type
        // loads at once.
        if (!Strings.isEquals(listType, "search")) {
            fetchProductList();
        } else {
            toggleEmptyView();
        }
    }
}
