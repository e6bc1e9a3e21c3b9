/*
 * Lists "waiting_pay" orders in a refreshable, paged recycler and lets the user cancel them.
 * getData expands each order of a page into product rows and gives each order a cancelCallback
 * bound to its order number. That callback asks for confirmation, then cancelOrder calls the
 * server, updateStatus removes that order's rows, and a message is sent on RxBus under
 * "order_status_event". onViewAttached first subscribes to "order_status_event", which also leads
 * to updateStatus, and to "order_pay_success_event", which triggers onRefresh; then it fetches.
 * viewModels and mPageDTO carry state between the stages of each getData chain.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.event.OrderStatusEvent;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.OrderDetailViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PendingPaymentViewModel extends RecyclerRefreshViewModel {


    /**
     * Item view models of the page being loaded; cleared when each response arrives.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();
    /**
     * Page of the latest response, saved so the count() stage, which sees only an Integer, can
     * pass it to onAddViewModel.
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
        ViewModelHelper.bind(emptyView, this, emptyViewModel);
    }

    @Override
    public void initHeader(ViewGroup headerView) {
        super.initHeader(headerView);
        // getContext() is cast to Activity for the back button, so this view model must be hosted
        // by an Activity or the cast throws.
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.pending_payment_orders)))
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
        // Both bus listeners are subscribed on every attach, before the first fetch is started.
        observeOrderStatus();
        observePaySuccessEvent();
        getData();
    }

    private void getData() {
        // onNetWorkErrorAction goes to the request itself; errors reaching the subscriber are only
        // printed under "_getSpecificOrders", and onNext is empty because the doOnNext steps do
        // the work.
        OrderService.getOrdersByStatus("waiting_pay", getPage(), onNetWorkErrorAction())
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
                        // A page with no orders still completes, so count() emits 0 and
                        // onAddViewModel runs once with the cleared, empty batch.
                        return Observable.from(orderEntityPageDTO.getData());
                    }
                })
                .flatMap(new Func1<OrderEntity, Observable<List<BaseViewModel>>>() {
                    @Override
                    public Observable<List<BaseViewModel>> call(OrderEntity item) {
                        // Each order gets its own cancelCallback closure holding its order number,
                        // so a reason later passed to that callback is paired with the right
                        // order.
                        return CommonUtils.buildOrderProductsObservable(item, null, cancelCallback(item.getOrderSn()));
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
                        // count() waits for every order's rows, so this runs once per response: 4
                        // orders of 1 product each put 4 rows in viewModels, count emits 4, and
                        // all 4 go to onAddViewModel in one call.
                        onAddViewModel(mPageDTO, viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs after the batch is added, so the empty view reflects the adapter's
                        // new contents.
                        toggleEmptyView();
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getSpecificOrders"));
    }

    /**
     * Removes the rows of the order named by each OrderStatusEvent; there is no observeOn here,
     * but updateStatus moves its adapter work to the main thread itself.
     */
    private void observeOrderStatus() {
        RxBus.getDefault()
                .receiveEvent(OrderStatusEvent.class, "order_status_event")
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<OrderStatusEvent>() {
                    @Override
                    public void call(OrderStatusEvent event) {
                        // A null event is skipped so getOrderSn() is never called on it.
                        if (event != null) {
                            updateStatus(event.getOrderSn());
                        }
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeOrderStatus"));
    }

    /**
     * Builds the per-order callback that receives a cancel reason and only opens the confirmation
     * dialog; nothing is cancelled until the user confirms.
     */
    final Action1<String> cancelCallback(final String orderSn) {
        return new Action1<String>() {
            @Override
            public void call(final String reason) {
                showConfirmCancel(orderSn, reason);
            }
        };
    }

    final void showConfirmCancel(final String orderSn, final String reason) {
        MaterialDialog.SingleButtonCallback singleButtonCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Only the positive button cancels the order; any button press dismisses the
                // dialog.
                if (which == DialogAction.POSITIVE) {
                    cancelOrder(orderSn, reason);
                }
                dialog.dismiss();
            }
        };
        // orderSn and reason are captured by the callback, so they reach cancelOrder unchanged
        // when the user confirms.
        CommonUtils.showAlertDialog(getContext(), getStrings(R.string.hint_confirm_cancel_order), singleButtonCallback).show();
    }

    final void cancelOrder(final String orderSn, String reason) {
        // The loading action runs when the request is subscribed; delay postpones the success
        // handling below by 500 ms after the server responds.
        OrderService.cancelOrderWithReason(orderSn, reason)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // On success, the rows of this order are removed locally first, then a
                        // snackbar is shown, then a message is broadcast on "order_status_event"
                        // for other listeners of that tag.
                        updateStatus(orderSn);
                        UIHelper.snackBar(getRootView(), getStrings(R.string.hint_cancel_order));
                        RxBus.getDefault().send("", "order_status_event");
                    }
                })
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.<Object>bindViewModel(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_cancelOrder"));
    }

    final void updateStatus(final String orderSn) {
        // Walks a copy of the adapter data, so removing rows from the adapter in doOnNext does not
        // change the list being iterated.
        Observable.from(new ArrayList(getAdapter().getData()))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<OrderDetailViewModel, Boolean>() {
                    @Override
                    public Boolean call(OrderDetailViewModel orderDetailViewModel) {
                        // Keeps every row whose orderId equals orderSn, so an order shown as
                        // several product rows has each of them removed in turn.
                        return Strings.isEquals(orderDetailViewModel.orderId, orderSn);
                    }
                })
                .doOnNext(new Action1<OrderDetailViewModel>() {
                    @Override
                    public void call(OrderDetailViewModel orderDetailViewModel) {
                        // The index is looked up again for each match because earlier removals
                        // shift later positions: after removing the row at 2, a match that was at
                        // 3 is now found at 2.
                        int indexOf = getAdapter().indexOf(orderDetailViewModel);
                        getAdapter().notifyItemRemoved(indexOf);
                        getAdapter().remove(indexOf);
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs after all matches are removed, so cancelling the last order lets
                        // the empty view be shown.
                        toggleEmptyView();
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_updateStatus"));

    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Error view whose retry action comes from getRetryClick().
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    /**
     * Fetches the list again whenever "order_pay_success_event" arrives; the event payload itself
     * is ignored.
     */
    public void observePaySuccessEvent() {
        RxBus.getDefault()
                .receiveEvent(Object.class, "order_pay_success_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The isAttach check skips reloading while detached; the loading view is
                        // made visible before onRefresh starts the new fetch.
                        if (isAttach()) {
                            getLoadingView().setVisibility(View.VISIBLE);
                            onRefresh();
                        }
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("observePaySuccessEvent_"));

    }
}
