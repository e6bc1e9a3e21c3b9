/*
 * Backs the order detail screen for one order id. It loads the order, fills the list with product
 * items through ProductItemMapper and AddItemsAction, and binds a footer whose callbacks depend on
 * readOnly. The refund path runs RefundAction to showRefundSelector, then RefundReasonAction to
 * confirmRefund, then RefundDialogCallback to refundProduct, and RefundResultAction updates the
 * item. refundProduct, cancelOrder and confirmOrder each show a loading dialog on subscribe and
 * delay their result by 500 ms. A subscription to order_status_event reloads the page when this
 * order is WAITING_PAYMENT and an event reports WAITING_DELIVERY.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel;
import com.rensavio.android.viewmodel.item.OrderDetailBottomViewModel;
import com.rensavio.android.viewmodel.item.OrderFooterViewModel;
import com.rensavio.android.viewmodel.item.OrderProductViewModel2;
import com.rensavio.android.viewmodel.reuse.AfterMarketViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.util.Collections;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * [订单详情页面ViewModel]
 */
public class OrderDetailViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Read only when bindFooter runs. When true, the footer is bound without action or button
     * callbacks.
     */
    private boolean readOnly;
    /**
     * Read by updateButtons and by the order-status filter each time they run. Package-visible, so
     * the helper actions in this package can reach it.
     */
    OrderType orderType;
    String orderId;
    OrderDetailBottomViewModel detailItem;
    /**
     * Holds the most recent refund reason sheet. RefundDialogCallback dismisses it after a
     * positive answer, so showRefundSelector must have set it before the refund confirmation is
     * accepted.
     */
    BottomRecyclerDialog refundDialog;

    public OrderDetailViewModel(String orderId) {
        this.orderId = orderId;
    }

    // 添加退款理由
    private Action1<String> createRefundReasonAction(OrderProductViewModel2 item, String orderNo) {
        return new RefundReasonAction(this, item, orderNo);
    }

    // 加载订单详情
    private void loadOrderDetail() {
        // Fetches on io and delivers on main. OrderLoadAction handles each emitted order, and
        // ToggleEmptyViewAction runs only on completion, so an error skips it. The subscription
        // ends with the view model, and failures are printed under the _getMyOrderDetail tag.
        OrderService.getOrder(orderId, onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new OrderLoadAction(this))
                .doOnCompleted(new ToggleEmptyViewAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getMyOrderDetail"));
    }

    /**
     * Returns at once when the order has no products, so neither AddItemsAction nor
     * OrderStatusAction2 runs for that order. Otherwise each product is mapped to an item view
     * model, the items are collected and added to the adapter in one step, and OrderStatusAction2
     * runs after completion with the same entity.
     */
    void initInventories(OrderEntity entity) {
        if (Collections.isEmpty(entity.getOrderProducts())) return;
        Observable.from(entity.getOrderProducts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ProductItemMapper(this, entity))
                .toList()
                .doOnNext(new AddItemsAction(this))
                .doOnCompleted(new OrderStatusAction2(this, entity))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_initInventories"));
    }

    /**
     * Configures one product item from orderType. WAITING_DELIVERY attaches the refund callback
     * and shows the refund button, DELIVERED hides the button, and both make the item checkable.
     * Any other type leaves the item unchanged.
     */
    void updateButtons(OrderProductViewModel2 item) {
        switch (orderType) {
            case WAITING_DELIVERY:
                item.setCallback(createUpdateAction());
                item.showRefund.set(true);
                item.checkable.set(true);
                break;
            case DELIVERED:
                item.showRefund.set(false);
                item.checkable.set(true);
                break;
        }
    }

    /**
     * Only shows a confirmation alert. The request itself is sent by RefundDialogCallback on the
     * positive button.
     */
    void confirmRefund(OrderProductViewModel2 item, String orderNo, String productId) {
        CommonUtils.showAlertDialog(getContext(),
                getStrings(R.string.hint_confirm_refund),
                new RefundDialogCallback(this, item, orderNo, productId))
                .show();
    }

    /**
     * Builds a new bottom sheet on each call and stores it in refundDialog, replacing the
     * reference to any earlier one. The sheet holds the reason selector, a divider of size 2 and a
     * cancel button that dismisses it. makerUp is passed to the reason selector unchanged.
     */
    void showRefundSelector(OrderProductViewModel2 item, String orderNo, boolean makerUp) {
        refundDialog = new BottomRecyclerDialog(getContext());
        AfterMarketViewModel afterMarketItemViewModel = new AfterMarketViewModel(createRefundReasonAction(item, orderNo), makerUp);
        refundDialog.getAdapter().add(afterMarketItemViewModel);
        refundDialog.getAdapter().add(new DividerViewModel()
                .setOrientation(R.color.d2d2d2)
                .setDividerSize(2));
        refundDialog.getAdapter().add(new CancelButtonVModel(BottomRecyclerDialog.dismissAction(refundDialog), false));
        refundDialog.show();
    }

    /**
     * Shows a confirmation alert carrying the given cancel reason; ConfirmWithTextCallback handles
     * the button press.
     */
    void confirmCancelOrder(String cancelReason) {
        CommonUtils.showAlertDialog(getContext(),
                getStrings(R.string.hint_confirm_cancel_order),
                new ConfirmWithTextCallback(this, cancelReason))
                .show();
    }

    private Action1<String> createCancelReasonAction() {
        return new OrderTextAction(this);
    }

    // 订单收货布局
    void bindFooter(OrderEntity entity) {
        // Clears the container first, so binding again after a reload replaces the footer instead
        // of adding a second one.
        getFooterContainer().removeAllViewsInLayout();
        if (readOnly) {
            ViewModelHelper.bind(getFooterContainer(), this, new OrderFooterViewModel(entity, true));
        } else {
            ViewModelHelper.bind(getFooterContainer(), this, new OrderFooterViewModel(entity, false)
                    .setActionCallback(createCancelReasonAction())
                    .setButtonCallback(createCancelAction()));

        }
    }




    void refundProduct(OrderProductViewModel2 item, String orderNo, String productId) {
        // Loads return reasons for one product and shows a loading dialog on subscribe; the 500 ms
        // delay holds back the emitted result. RefundResultAction then shows the success dialog
        // and updates the item's refund state.
        OrderService.getReturnReasons(orderNo, productId)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new RefundResultAction(this, item))
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_refundClick"));
    }

    void cancelOrder(String cancelReason) {
        // Sends the cancel request with the given reason. CancelOrderAction handles the response
        // on the main thread, and the subscription ends with the view model.
        OrderService.cancelOrderWithReason(orderId, cancelReason)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CancelOrderAction(this))
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_cancelOrder"));
    }

    private MaterialDialog.SingleButtonCallback createCancelAction() {
        return new ConfirmSubmitCallback(this);
    }

    void confirmOrder() {
        // A successful response is handled by OrderConfirmAction, which reloads the page and
        // broadcasts TRANSACTION_COMPLETE.
        OrderService.cancelOrder(orderId)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new OrderConfirmAction(this))
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("_confirmOrder"));
    }

    private Action2<OrderProductViewModel2, String> createUpdateAction() {
        return new RefundAction(this);
    }

    // 关联事件更新
    private void observeOrderStatus() {
        // The filter reads orderType at each event, so it uses the current value rather than the
        // value at subscription time. Example: this page holds a WAITING_PAYMENT order and a
        // WAITING_DELIVERY event arrives, so OrderStatusAction reloads the page; a
        // TRANSACTION_COMPLETE event is dropped.
        RxBus.getDefault().receiveEvent(OrderStatusEvent.class, "order_status_event")
                .subscribeOn(Schedulers.io())
                .filter(new Func1<OrderStatusEvent, Boolean>() {
                    @Override
                    public Boolean call(OrderStatusEvent event) {
                        return orderType == OrderType.WAITING_PAYMENT && event.getOrderType() == OrderType.WAITING_DELIVERY;
                    }
                })
                .doOnNext(new OrderStatusAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeOrderStatus"));
    }

    /**
     * Returns this for chaining. Set it before the footer is bound, because bindFooter reads the
     * flag only when it runs.
     */
    public OrderDetailViewModel setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }



    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initFooter(ViewGroup container) {
        super.initFooter(container);
        container.setBackgroundResource(R.color.white);
    }

    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        ViewModelHelper.bind(container, new IncludeHeaderViewModel
                .Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new TitleHeaderViewModel(getStrings(R.string.order_detail)))
                .build());
    }

    /**
     * Clears the adapter before reloading, so the product list is rebuilt from scratch.
     * OrderConfirmAction and OrderStatusAction also call this.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getAdapter().clearDatas();
        // 加载订单详情
        loadOrderDetail();
    }

    @Override
    public void onViewAttached(View rootView) {
        // Pull-to-refresh is disabled, so reloads come from explicit onRefresh calls rather than
        // swipes.
        getSwipeRefreshLayout().setEnabled(false);
        loadOrderDetail();
        // The bus is observed while orderType is unset or WAITING_PAYMENT; events are handled only
        // for WAITING_PAYMENT orders.
        if (orderType == null || orderType == OrderType.WAITING_PAYMENT) {
            observeOrderStatus();
        }
    }

}
