/*
 * Welfare notification list for one type, with login handling from LoginAwareViewModel. On attach
 * it fetches the notifications on a new thread, maps each entity to an item, gathers them into one
 * list, appends that to the items field and passes the whole field to onAddViewModel, then toggles
 * the empty view. It also listens on the event bus for order status events and refreshes on each.
 * A refresh empties both the items field and the adapter before loading again.
 */
package com.rensavio.android.viewmodel.activity.notification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.NotificationService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class WelfareDetailViewModel extends LoginAwareViewModel {

    /**
     * Type string from the constructor, sent unchanged with every fetch.
     */
    private String welfareType;
    /**
     * Items passed to the adapter as a whole by WelfareItemsAction; cleared on refresh, so after a
     * refresh it holds only the newest load.
     */
    List<BaseViewModel> items;
    PageDTO page;

    public WelfareDetailViewModel(String welfareType) {
        items = new ArrayList<>();
        this.welfareType = welfareType;
    }

    @Override
    public void initHeader(android.view.ViewGroup container) {
        super.initHeader(container);

        IncludeHeaderViewModel vm = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.welfare_notification)))
                .build();
        ViewModelHelper.bind(container, vm);
    }


    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        CommonEmptyViewModel emptyViewModel = new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NOTIFICATION);
        ViewModelHelper.bind(container, this, emptyViewModel);
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void onViewAttached(View view) {

        loadWelfareDetail();
        observeOrderStatus();
    }


    private void loadWelfareDetail() {
        // The fetch runs on a new thread, results and unsubscription are handled on the main
        // thread, and toList emits one list, empty when no entities arrive. Network failures go
        // through onNetWorkErrorAction and other errors are only printed.
        NotificationService.getWelfareNotification(welfareType, onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .map(new WelfareItemMapper(this))
                .toList()
                .doOnNext(new WelfareItemsAction(this))
                .doOnCompleted(new WelfareDetailCompletedAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_getWelfareDetail"));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Both lists are cleared so the reload does not merge with the previous contents.
        items.clear();
        getAdapter().clearDatas();
        loadWelfareDetail();
    }

    @Override
    public void onLoadMore() {
        // The welfare list comes whole in one answer, so there is no further page to load.
        super.onLoadMore();
    }

    /**
     * Reloads the list whenever an order status event arrives.
     */
    private void observeOrderStatus() {
        // Events are matched by type Object and the key order_status_event; each one calls
        // onRefresh on the main thread through WelfareRefreshAction, and the subscription is bound
        // to this view model's lifecycle.
        RxBus.getDefault().receiveEvent(Object.class, "order_status_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new WelfareRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeSubmitOrder"));
    }
}
