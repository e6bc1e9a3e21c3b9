package com.rensavio.android.viewmodel.team;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Paged list of orders for one order status. It asks for the page it is on and hands that page's
 * item view models on once the page has loaded.
 */
public class AgentOrderListViewModel extends LoginAwareViewModel {
    /**
     * Passed unchanged to every order request, so all pages come from the same status.
     */
    private String orderStatus;

    public AgentOrderListViewModel(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Holds the items of the page being loaded. Each page clears it before new items go in.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();
    /**
     * The most recently received page, set while the page is unpacked and read when items are
     * handed on.
     */
    PageDTO page;

    @Override
    public void onViewAttached(View v) {
        super.onViewAttached(v);
        // The first load starts as soon as the view is attached.
        loadOrders();
        // A "complete_logistic_event" on the bus triggers a full refresh of this list.
        observeLogisticEvent();
    }

    private void observeLogisticEvent(){
        RxBus.getDefault().receiveEvent(Object.class, "complete_logistic_event")
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(new AgentOrderRefreshAction(this),
                        RxActions.printThrowable("_observeLogisticEvent"));
    }

    /**
     * Order of steps: page items are turned into view models and collected into one list. That
     * list is appended to viewModels, and then that page's list is handed on once. The empty view is
     * toggled on completion.
     */
    private void loadOrders() {
        OrderService.getRefundOrders(orderStatus, getPage(), onNetWorkErrorAction()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new AgentOrderPageFunc(this))
                .map(new AgentOrderToItemFunc(this))
                .toList()
                .doOnNext(new AgentOrderAppendAction(this))
                .count()
                .doOnNext(new AgentOrderAddAction(this))
                .doOnCompleted(new AgentOrderCompleteAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getData"));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page is reset before loading, so the request starts over from the first page.
        initPage();
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadOrders();
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        super.initEmpty(emptyContainer);
        ViewModelHelper.bind(emptyContainer, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.AGENT_ORDERS));
    }
}
