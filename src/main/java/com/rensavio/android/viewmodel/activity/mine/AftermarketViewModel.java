/*
 * Loads orders with the refund status one page at a time and shows each order's products as rows
 * in a refreshable list. getData requests a page and turns every order into a list of row view
 * models. It collects those rows into viewModels, and only after the whole page is built does it
 * hand that batch and the page object to onAddViewModel and then toggle the empty view. Refresh
 * resets the page counter before fetching, while load-more fetches with the current page. mPageDTO
 * and viewModels are shared between the stream's steps and overwritten on every request.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AftermarketViewModel extends RecyclerRefreshViewModel {
    /**
     * Holds the last page received. The count step reads it so that onAddViewModel gets the paging
     * info along with the rows.
     */
    PageDTO mPageDTO;
    /**
     * Row buffer for the page in flight, cleared when each response arrives.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();

    @Override
    public void onViewAttached(View view) {
        getData();
    }

    private void getData() {
        // The request runs on a new thread and page handling resumes on the main thread. The
        // lifecycle transformer ties the subscription to this view model. Errors are only logged
        // under a tag, and network failures are also passed to onNetWorkErrorAction.
        OrderService.getOrdersByStatus("refund", getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .filter(new Func1<PageDTO<OrderEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<OrderEntity> orderEntityPageDTO) {
                        // A null page is dropped here, so the flatMap below never dereferences it.
                        return orderEntityPageDTO != null;
                    }
                })
                .flatMap(new Func1<PageDTO<OrderEntity>, Observable<OrderEntity>>() {
                    @Override
                    public Observable<OrderEntity> call(PageDTO<OrderEntity> response) {
                        // Each page starts an empty batch: onAddViewModel appends it after the
                        // rows already shown, and clears them first on page 1.
                        viewModels.clear();
                        mPageDTO = response;
                        // Splits the page into its orders so each one can be built into rows
                        // separately.
                        return Observable.from(response.getData());
                    }
                })
                .flatMap(new Func1<OrderEntity, Observable<List<BaseViewModel>>>() {
                    @Override
                    public Observable<List<BaseViewModel>> call(OrderEntity orderEntity) {
                        // Each order becomes one list of row view models.
                        return CommonUtils.buildOrderProductsObservable(orderEntity, null, null);
                    }
                })
                .doOnNext(new Action1<List<BaseViewModel>>() {
                    @Override
                    public void call(List<BaseViewModel> integer) {
                        // Accumulates the rows of every order; nothing is shown yet.
                        viewModels.addAll(integer);
                    }
                })
                .count()
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer response) {
                        // count() emits once, after every order's rows are in the buffer, so this
                        // call gets the complete page. For example, a page of 3 orders with 2
                        // products each hands over 6 rows in one call.
                        onAddViewModel(mPageDTO, viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs after the single delivery above, so the empty view reflects the
                        // rows just added.
                        toggleEmptyView();
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_getSpecificOrders"));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Network error row whose retry button uses the inherited retry click.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets the page counter before fetching, so a refresh reloads the first page.
        initPage();
        getData();
    }

    @Override
    public void onLoadMore() {
        // The base call runs first, and then the page returned by getPage() is requested.
        super.onLoadMore();
        getData();
    }

    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        // After the base setup, binds an order-list empty state into the container.
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ORDER_LIST));
    }

    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        // The back button casts the context, so this screen must be hosted by an Activity.
        ViewModelHelper.bind(container, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.refund_aftermarket)))
                .build());
    }
}
