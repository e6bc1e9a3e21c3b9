/*
 * Shows a paged list of all of the user's orders and keeps its rows in step as orders are
 * cancelled, confirmed or commented. Each page is fetched through OrderService, every order is
 * expanded into several row view models built by CommonUtils, and the whole batch is handed to
 * onAddViewModel once the page is fully expanded. Per-order cancel and confirm callbacks are wired
 * into those rows; a cancel goes from a chosen reason to a confirmation dialog to the server call.
 * After a successful call, and on order_status_event or order_comment_event from RxBus, the
 * matching rows already in the adapter are updated in place by order number.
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
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.OrderBottomViewModel;
import com.rensavio.android.viewmodel.item.OrderHeaderViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.OrderDetailViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on LoginAwareViewModel for paging, adapter, empty view and network-error handling; this
 * class supplies the order-specific loading and the in-place row updates.
 */
public class MyAllOrdersViewModel extends LoginAwareViewModel {

    /**
     * Items of the page being loaded; it is refilled from scratch for each page.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();

    /**
     * Paging data of the most recent page, set inside getData's first flatMap and read after
     * count; it is kept in a field because count emits only a number, so the page object would
     * otherwise be lost before onAddViewModel runs.
     */
    PageDTO mPageDTO;

    /**
     * get cancel order reason callback
     */
    final Action1<String> cancelCallback(final String orderSn) {
        // Each order gets its own callback that captures its order number, so the reason delivered
        // later is tied to that order without any lookup.
        return new Action1<String>() {
            @Override
            public void call(String reason) {
                showConfirmCancel(orderSn, reason);
            }
        };
    }

    /**
     * cancel order
     */
    final void cancelOrder(final String orderSn, final String reason) {
        // The loading action is attached on subscribe; the rows are updated, other listeners
        // notified and the snackbar shown only when the server emits a result, so a failed call
        // leaves the rows as they were and only logs the error under _cancelOrder.
        OrderService.cancelOrderWithReason(orderSn, reason)
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new Action1<Object>() {
                    @Override public void call(Object o) {
                        updateStatus(orderSn, OrderType.TRANSACTION_CANCEL);
                        RxBus.getDefault().send("", "order_status_event");
                        UIHelper.snackBar(getRootView(), getStrings(R.string.hint_cancel_order));
                    }
                })
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_cancelOrder"));
    }

    /**
     * get confirm order callback
     */
    final MaterialDialog.SingleButtonCallback confirmCallback(final String orderSn) {
        // Any button other than POSITIVE only closes the dialog; the dialog is dismissed in both
        // cases.
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                if (action == DialogAction.POSITIVE) {
                    confirmOrder(orderSn);
                }
                dialog.dismiss();
            }
        };
    }

    /**
     * confirm order
     */
    final void confirmOrder(final String orderSn) {
        // Once the server call emits, every row of this order is switched to TRANSACTION_COMPLETE
        // and a bus event is sent; errors are logged under _confirmOrder without touching the
        // rows.
        OrderService.cancelOrder(orderSn)
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new Action1<Object>() {
                    @Override public void call(Object o) {
                        updateStatus(orderSn, OrderType.TRANSACTION_COMPLETE);
                        RxBus.getDefault().send("", "order_status_event");
                        UIHelper.snackBar(getRootView(), getStrings(R.string.hint_confirm_order));
                    }
                })
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_confirmOrder"));
    }

    /**
     * get orders data
     */
    private void getData() {
        // Network work runs on a new thread, but observeOn moves every later step, including the
        // shared list and onAddViewModel, onto the main thread; bindViewModel ends the chain with
        // the view model's lifecycle.
        OrderService.getOrders(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .filter(new Func1<PageDTO<OrderEntity>, Boolean>() {
                    @Override public Boolean call(PageDTO<OrderEntity> dto) {
                        return dto != null;
                    }
                })
                .flatMap(new Func1<PageDTO<OrderEntity>, Observable<OrderEntity>>() {
                    @Override public Observable<OrderEntity> call(PageDTO<OrderEntity> dto) {
                        // Each page starts an empty batch: onAddViewModel appends it after the
                        // rows already shown, and clears them first on page 1.
                        viewModels.clear();
                        // Kept so the count step can hand the latest page's paging data to
                        // onAddViewModel together with this page's items.
                        mPageDTO = dto;
                        // Splits the page into single orders so each can be expanded into its own
                        // rows.
                        return Observable.from(dto.getData());
                    }
                })
                .flatMap(new Func1<OrderEntity, Observable<List<BaseViewModel>>>() {
                    @Override public Observable<List<BaseViewModel>> call(OrderEntity entity) {
                        // One order yields a list of rows built with this order's confirm and
                        // cancel callbacks, so buttons in those rows act on this order number
                        // only.
                        return CommonUtils.buildOrderProductsObservable(entity, confirmCallback(entity.getOrderSn()), cancelCallback(entity.getOrderSn()));
                    }
                })
                .doOnNext(new Action1<List<BaseViewModel>>() {
                    @Override public void call(List<BaseViewModel> list) {
                        // Rows accumulate in arrival order until the page's order stream
                        // completes.
                        viewModels.addAll(list);
                    }
                }).count()
                .doOnNext(new Action1<Integer>() {
                    // count emits once, after every order has been expanded, so the batch is added
                    // in a single call; with an empty page it emits 0 and onAddViewModel still
                    // receives an empty list.
                    @Override public void call(Integer integer) {
                        onAddViewModel(mPageDTO, viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override public void call() {
                        // Runs after the batch has been added, so the empty view reflects the
                        // adapter's final contents for this page.
                        toggleEmptyView();
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_getMyOrders"));
    }

    /**
     * observe order comment
     */
    private void observeCommentState() {
        // The payload is the order number that was commented; binding to the lifecycle stops the
        // listener together with the view model.
        RxBus.getDefault().receiveEvent(String.class, "order_comment_event")
                .compose(RxVMLifecycle.<String>bindViewModel(this))
                .doOnNext(new Action1<String>() {
                    @Override public void call(String s) {
                        updateComment(s);
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeCommentState"));
    }

    /**
     * observe order status
     */
    private void observeOrderStatus() {
        RxBus.getDefault().receiveEvent(OrderStatusEvent.class, "order_status_event")
                .compose(RxVMLifecycle.<OrderStatusEvent>bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<OrderStatusEvent>() {
                    @Override public void call(OrderStatusEvent event) {
                        if (event != null) {
                            // Null events are skipped; otherwise the event's order number and type
                            // drive the same in-place update used after cancel and confirm.
                            updateStatus(event.getOrderSn(), event.getOrderType());
                        }
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeOrderStatus"));
    }

    /**
     * ask before cancelling the order with the given reason
     */
    final void showConfirmCancel(final String orderSn, final String reason) {
        // Second step of cancelling: the reason is already chosen, and the server call happens
        // only on POSITIVE.
        CommonUtils.showAlertDialog(getContext(), getStrings(R.string.hint_confirm_cancel_order),
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        if (action == DialogAction.POSITIVE) {
                            cancelOrder(orderSn, reason);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override public void onViewAttached(View view) {
        // Starts the first page load and both bus listeners once the view exists, since the row
        // updates need the adapter and the root view.
        getData();
        observeCommentState();
        observeOrderStatus();
    }

    @Override protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override public BaseViewModel getNetWorkErrorViewModel() {
        // The retry action comes from getRetryClick, so the error view reuses the superclass's
        // retry path.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override public void initEmpty(ViewGroup vgEmpty) {
        super.initEmpty(vgEmpty);
        // Empty state shown when the list has no orders, using the ORDER_LIST_ALL kind.
        ViewModelHelper.bind(vgEmpty, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ORDER_LIST_ALL));
    }

    @Override public void initHeader(ViewGroup vgHeader) {
        super.initHeader(vgHeader);
        // The back button casts the context to Activity, so this view model must be attached
        // inside an Activity.
        ViewModelHelper.bind(vgHeader, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.all_orders)))
                .build());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        RxBus.unSubscribe();
    }

    @Override public void onLoadMore() {
        super.onLoadMore();
        // Loads with the current paging state; unlike onRefresh it does not call initPage first.
        getData();
    }

    @Override public void onRefresh() {
        super.onRefresh();
        // initPage runs before getData so the refresh requests from the initial paging state
        // instead of continuing where load-more left off.
        initPage();
        getData();
    }

    /**
     * update order comment
     */
    final void updateComment(final String orderSn) {
        // Scans the rows already in the adapter; only the bottom row of the commented order
        // changes, hiding its action buttons, while other rows with the same order number stay as
        // they are.
        Observable.from(getAdapter().getData())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<OrderDetailViewModel, Boolean>() {
                    @Override public Boolean call(OrderDetailViewModel item) {
                        return Strings.isEquals(item.orderId, orderSn) &&
                                item instanceof OrderBottomViewModel;
                    }
                })
                .doOnNext(new Action1<OrderDetailViewModel>() {
                    @Override public void call(OrderDetailViewModel item) {
                        ((OrderBottomViewModel) item).showActions.set(false);
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_updateStatus"));
    }

    /**
     * update order status
     */
    final void updateStatus(final String orderSn, final OrderType type) {
        // Every row with the given order number is visited; bottom rows take the new type through
        // updateOrderType, header rows through setOrderType, and any other row type is ignored.
        // Example: cancelling order A updates A's header and bottom rows and leaves order B
        // untouched.
        Observable.from(getAdapter().getData())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<OrderDetailViewModel, Boolean>() {
                    @Override public Boolean call(OrderDetailViewModel item) {
                        return Strings.isEquals(item.orderId, orderSn);
                    }
                })
                .doOnNext(new Action1<OrderDetailViewModel>() {
                    @Override public void call(OrderDetailViewModel item) {
                        if (item instanceof OrderBottomViewModel) {
                            ((OrderBottomViewModel) item).updateOrderType(type);
                        } else if (item instanceof OrderHeaderViewModel) {
                            ((OrderHeaderViewModel) item).setOrderType(type);
                        }
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_updateStatus"));
    }
}
