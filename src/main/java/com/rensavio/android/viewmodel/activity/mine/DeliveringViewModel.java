/*
 * Loads one page of orders with status "delivered" into a refreshable recycler list, turning each
 * order into row view models through CommonUtils. Attaching the view starts the first load and
 * subscribes to order status events on the RxBus; refresh and load-more each fetch again. The
 * dialog callback built for each order sends cancelOrder for that order number when the positive
 * button is pressed. On success, or when a status event arrives, updateStatus drops that order's
 * rows from the adapter and re-checks the empty view. The viewModels and mPageDTO fields hold the
 * page being assembled between the steps of getData.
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

public class DeliveringViewModel extends RecyclerRefreshViewModel {
    /**
     * Rows built from the page now loading; getData clears it per page, appends to it per order
     * and hands it to onAddViewModel.
     */
    List<BaseViewModel> viewModels = new ArrayList<>();
    /**
     * Last page received, stored in the first flatMap so onAddViewModel can be given it after
     * count.
     */
    PageDTO mPageDTO;

    @Override
    public void onViewAttached(View view) {
        getData();
        observeOrderStatus();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // initPage runs before getData so getPage() is read only after it has run.
        initPage();
        getData();
    }

    /**
     * Builds one callback per order, capturing that order's number; any button dismisses the
     * dialog, but only POSITIVE sends the request.
     */
    final MaterialDialog.SingleButtonCallback confirmCallback(final String orderSn) {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    confirmOrder(orderSn);
                }
                dialog.dismiss();
            }
        };
    }

    final void confirmOrder(final String orderSn) {
        // On success the result is delayed by 500 ms, then handled on the main thread, where the
        // rows are removed and a snackbar is shown.
        OrderService.cancelOrder(orderSn)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        updateStatus(orderSn);
                        // Sends an empty string under "order_status_event", the same tag
                        // observeOrderStatus listens on.
                        RxBus.getDefault().send("", "order_status_event");
                        UIHelper.snackBar(getRootView(), getStrings(R.string.hint_confirm_order));
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_confirmOrder"));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    private void getData() {
        // Runs the request on a new thread and emits on the main thread, so the fields and adapter
        // below are only touched there.
        OrderService.getOrdersByStatus("delivered", getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .filter(new Func1<PageDTO<OrderEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<OrderEntity> dto) {
                        return dto != null;
                    }
                })
                .flatMap(new Func1<PageDTO<OrderEntity>, Observable<OrderEntity>>() {
                    @Override
                    public Observable<OrderEntity> call(PageDTO<OrderEntity> dto) {
                        // Each page starts an empty batch: onAddViewModel appends it after the
                        // rows already shown, and clears them first on page 1.
                        viewModels.clear();
                        mPageDTO = dto;
                        // Splits the page into single orders; each becomes a list of row view
                        // models in the next step.
                        return Observable.from(dto.getData());
                    }
                })
                .flatMap(new Func1<OrderEntity, Observable<List<BaseViewModel>>>() {
                    @Override
                    public Observable<List<BaseViewModel>> call(OrderEntity entity) {
                        return CommonUtils.buildOrderProductsObservable(entity, confirmCallback(entity.getOrderSn()), null);
                    }
                })
                .doOnNext(new Action1<List<BaseViewModel>>() {
                    @Override
                    public void call(List<BaseViewModel> list) {
                        // Each order's rows are appended in the order the inner observables emit
                        // them.
                        viewModels.addAll(list);
                    }
                })
                .count()
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        onAddViewModel(mPageDTO, viewModels);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs after the page is added, so the empty view reflects the final row
                        // count.
                        toggleEmptyView();
                    }
                })
                .unsubscribeOn(Schedulers.newThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getSpecificOrders"));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Fetches again with the page from getPage(), after super.onLoadMore().
        getData();
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Built with getRetryClick(), so a network error shows a retry action in place of the
        // list.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        super.initEmpty(emptyContainer);
        // Binds the empty view for the order list type, in contrast to the network error type used
        // above.
        ViewModelHelper.bind(emptyContainer, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ORDER_LIST));
    }

    @Override
    public void initHeader(ViewGroup parentView) {
        super.initHeader(parentView);
        // Header has a back button for the hosting Activity on the left and the title on the
        // right; getContext() is cast to Activity.
        ViewModelHelper.bind(parentView, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.delivering_orders)))
                .build());
    }

    // Removes an order from the list when its status changes elsewhere
    private void observeOrderStatus() {
        // Subscribes on every attach, bound to the view model lifecycle so it is released with it.
        RxBus.getDefault().receiveEvent(OrderStatusEvent.class, "order_status_event")
                .compose(RxVMLifecycle.<OrderStatusEvent>bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<OrderStatusEvent>() {
                    @Override
                    public void call(OrderStatusEvent event) {
                        // Null events are skipped; otherwise the order's rows are removed the same
                        // way as after a confirm.
                        if (event != null) {
                            updateStatus(event.getOrderSn());
                        }
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeOrderStatus"));
    }

    final void updateStatus(final String orderSn) {
        // Iterates a copy of the adapter data, so removals below do not change the list being
        // walked; each element is treated as an OrderDetailViewModel.
        Observable.from(new ArrayList(getAdapter().getData()))
                .compose(RxVMLifecycle.<OrderDetailViewModel>bindViewModel(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<OrderDetailViewModel, Boolean>() {
                    @Override
                    public Boolean call(OrderDetailViewModel baseViewModel) {
                        // Matches by orderId, so every row of that order is removed, not only the
                        // first.
                        return Strings.isEquals(baseViewModel.orderId, orderSn);
                    }
                }).doOnNext(new Action1<OrderDetailViewModel>() {
            @Override
            public void call(OrderDetailViewModel viewModel) {
                // The index is looked up again for each match because earlier removals shift the
                // positions of later rows.
                int position = getAdapter().indexOf(viewModel);
                getAdapter().notifyItemRemoved(position);
                getAdapter().remove(position);
            }
        }).compose(RxVMLifecycle.<OrderDetailViewModel>bindViewModel(this))
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Called once all matching rows are gone, so the empty view shows when the
                        // last order is removed.
                        toggleEmptyView();
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_updateStatus"));
    }
}
