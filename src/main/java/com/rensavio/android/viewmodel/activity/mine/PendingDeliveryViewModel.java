/*
 * Lists the orders with status "waiting_deliver" in a pull-to-refresh, load-more recycler.
 * Attaching the view, refreshing and loading more all call getData. getData requests the current
 * page and expands each order into product row view models, collecting them in viewModels. Once
 * the page is expanded, it passes the whole batch with its page to onAddViewModel in a single
 * call, then calls toggleEmptyView. Refresh calls initPage before fetching, while load-more
 * fetches whatever page getPage reports.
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

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PendingDeliveryViewModel extends RecyclerRefreshViewModel {


    /**
     * Holds the item view models of the page being loaded; each response empties it first.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();
    /**
     * Page of the latest response, kept so the step after count(), which only receives an Integer,
     * can still pass the page to onAddViewModel.
     */
    PageDTO mPageDTO;


    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup emptyView) {
        super.initEmpty(emptyView);
        CommonEmptyViewModel emptyViewModel = new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ORDER_LIST);
        // Used for an empty order list; the network-error view comes from getNetWorkErrorViewModel
        // instead.
        ViewModelHelper.bind(emptyView, this, emptyViewModel);
    }

    @Override
    public void initHeader(ViewGroup headerView) {
        super.initHeader(headerView);
        // The back button is built from getContext() cast to Activity, so this view model must be
        // hosted by an Activity or the cast throws.
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.pending_delivery_orders)))
                .build();

        ViewModelHelper.bind(headerView, headerViewModel);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // initPage must run before getData, because getData reads getPage() when it builds the
        // request.
        initPage();
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // No page reset here, so the request uses whatever getPage() returns after
        // super.onLoadMore().
        getData();
    }

    @Override
    public void onViewAttached(View view) {
        // The first load happens when the view is attached.
        getData();
    }

    /**
     * Fetches the current page, turns each order into its product rows, and passes the page's
     * rows to onAddViewModel once the page has been fully expanded.
     */
    private void getData() {
        // onNetWorkErrorAction is handed to the request itself; errors that still reach the
        // subscriber are only printed under "_getSpecificOrders", and onNext is empty because all
        // the work happens in the doOnNext steps.
        OrderService.getOrdersByStatus("waiting_deliver", getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .filter(new Func1<PageDTO<OrderEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<OrderEntity> orderEntityPageDTO) {
                        // Drops a null response so the flatMap below never dereferences it.
                        return orderEntityPageDTO != null;
                    }
                })
                .flatMap(new Func1<PageDTO<OrderEntity>, Observable<OrderEntity>>() {
                    @Override
                    public Observable<OrderEntity> call(PageDTO<OrderEntity> orderEntityPageDTO) {
                        // Each page starts an empty batch: onAddViewModel appends it after the
                        // rows already shown, and clears them first on page 1.
                        viewModels.clear();
                        mPageDTO = orderEntityPageDTO;
                        // A page with no orders still completes, so count() below emits 0 and
                        // onAddViewModel runs once with the cleared, empty batch.
                        return Observable.from(orderEntityPageDTO.getData());
                    }
                })
                .flatMap(new Func1<OrderEntity, Observable<List<BaseViewModel>>>() {
                    @Override
                    public Observable<List<BaseViewModel>> call(OrderEntity item) {
                        // Both extra arguments are null, so these rows get no cancel callback.
                        return CommonUtils.buildOrderProductsObservable(item, null, null);
                    }
                })
                .doOnNext(new Action1<List<BaseViewModel>>() {
                    @Override
                    public void call(List<BaseViewModel> baseViewModels) {
                        viewModels.addAll(baseViewModels);
                    }
                })
                .count()
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // count() waits until every order's rows have arrived, so this runs once
                        // per response: 3 orders of 2 products each put 6 rows in viewModels,
                        // count emits 3, and all 6 go to onAddViewModel in one call.
                        onAddViewModel(mPageDTO, viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs after the batch has been added, so the empty view reflects the
                        // adapter's new contents.
                        toggleEmptyView();
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_getSpecificOrders"));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Error view whose retry action comes from getRetryClick().
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }
}
