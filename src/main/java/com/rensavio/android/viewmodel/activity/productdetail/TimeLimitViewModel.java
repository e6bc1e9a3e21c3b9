/*
 * Paged, refreshable list of products from one product listing endpoint. loadTimeLimit sends the
 * current page number to apiPath, filters out missing responses, unwraps the page and drops empty
 * pages. It then flattens the products, wraps each as an item and collects them into one list,
 * which TimeLimitListAction appends. Completion toggles the empty view. The first load runs on
 * attach, and refresh and load-more each run it again for the page the base class reports.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.ProductService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

public class TimeLimitViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Endpoint path passed unchanged to ProductService for every page.
     */
    private String apiPath;
    /**
     * Last page recorded by PageNonEmptyFilter, passed with each batch to onAddViewModel.
     */
    PageDTO pageData;

    public TimeLimitViewModel(String apiPath) {
        this.apiPath = apiPath;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        super.initEmpty(emptyContainer);
        ViewModelHelper.bind(emptyContainer, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ACTIVITIES_LIST));
    }

    @Override
    public void initHeader(ViewGroup headerContainer) {
        super.initHeader(headerContainer);
        ViewModelHelper.bind(headerContainer, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.menu_detail_time_limit_title)))
                .build());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadTimeLimit();
    }

    @Override
    public void onViewAttached(View view) {
        loadTimeLimit();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadTimeLimit();
    }

    private void loadTimeLimit() {
        HashMap<String, String> params = new HashMap<>();
        // Only the page number is sent; on page 2, for example, the map holds page="2".
        params.put("page", String.valueOf(getPage()));
        // onNetWorkErrorAction handles network failures. A page that fails a filter still reaches
        // TimeLimitListAction as an empty list, because toList emits on completion. Other errors
        // are printed with the getTimeLimitData_ tag, and the subscription is bound to this view
        // model's lifecycle.
        ProductService.getProductsByType(onNetWorkErrorAction(), apiPath, params)
                .filter(new ProductDataFilter(this))
                .map(new ProductPageMapper(this))
                .filter(new PageNonEmptyFilter(this))
                .flatMap(new PageDataFlattener(this))
                .filter(new ProductValidFilter(this))
                .map(new ProductItemMapper(this))
                .toList()
                .doOnNext(new TimeLimitListAction(this))
                .doOnCompleted(new TimeLimitCompletedAction(this))
                .compose(RxVMLifecycle.<List<com.rensavio.android.viewmodel.item.TimeLimitViewModel>>bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("getTimeLimitData_"));
    }
}
