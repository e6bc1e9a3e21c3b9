/*
 * Drives the pay-mode chooser page: on attach it fetches the order, lists the amount due and the
 * payment options, and lets the user pick one and pay. The field payType is shared state: it
 * starts as alipay, PayItemSelectAction overwrites it when a row is tapped, and both row building
 * and the pay request read it. Paying runs as a chain: the footer button runs PayAction,
 * requestPay fetches a payment payload, startPay hands it to the matching SDK, and the SDK answers
 * through the PayCallback methods.
 */
package com.rensavio.android.viewmodel.activity.pay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.PayEntity;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.view.activity.pay.PayResultsActivity;
import com.rensavio.android.viewmodel.item.misc.NeedToPayViewModel;
import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.paysdk.PayCallback;
import io.galvafen.paysdk.alipay.Alipay;
import io.galvafen.paysdk.wechat.WechatPay;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 选择支付方式
 */
public class ChoosePayModeViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>>
        implements PayCallback {

    /**
     * Either alipay or wechat; the default preselects the alipay row and is used if no row is ever
     * tapped.
     */
    String payType = "alipay";
    //订单ID
    private String orderId;
    //是否返回到“待付款订单列表”
    private boolean backToPendingPayment;

    /**
     * @param backToPendingPayment true: 点击返回按钮时，弹框提示“前往待付款订单列表”
     */
    public ChoosePayModeViewModel(String orderId, boolean backToPendingPayment) {
        this.orderId = orderId;
        // Read only by handleBack, to choose between closing at once and offering the
        // pending-payment list.
        this.backToPendingPayment = backToPendingPayment;
    }

    /**
     * 订单详情
     */
    void showOrderItems(OrderEntity entity) {
        // Rows are added in order: amount due, alipay, then a spacer and wechat when allowed; each
        // row's initial selection comes from payType.
        getAdapter().add(new NeedToPayViewModel(entity.getPayTotalAmount()));   //实付金额
        /**
         * 支付宝支付
         */
        getAdapter().add(new PayWayViewModel("alipay", createItemSelectAction())
                .setSelected(Strings.isEquals(payType, "alipay")));
        /**
         * 微信支付
         */
        if (Strings.isEquals("1", entity.getCanUseWepay())) {
            // Wechat is offered only when the order's flag equals the string "1"; otherwise only
            // alipay is listed.
            getAdapter().add(new LayoutViewModel(R.layout.include_space_left_15dp));
            getAdapter().add(new PayWayViewModel("wechat", createItemSelectAction())
                    .setSelected(Strings.isEquals(payType, "wechat")));
        }
        // onViewAttached hid the footer and its shadow, so the pay button appears only once the
        // options exist.
        getFooterContainer().setVisibility(View.VISIBLE);
        getFooterShadowContainer().setVisibility(View.VISIBLE);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 开启支付
     */
    void startPay(PayEntity entity) {
        // Chooses the SDK by payType and checks its payload: alipay needs non-empty alipay data,
        // wechat needs non-null pay data. With payType wechat but only alipay data returned,
        // control falls to the error snack bar.
        if (entity == null) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_request_pay_error));

        } else if (Strings.isEquals(payType, "alipay") &&
                Strings.isNotEmpty(entity.getAlipayData())) {
            // This view model is the PayCallback, so the SDK result arrives in onSuccess,
            // onFailure or onCancel.
            Alipay.pay(getView().getActivity(), this, entity.getAlipayData());

        } else if (Strings.isEquals(payType, "wechat") &&
                entity.getPayData() != null) {
            WechatPay.pay(getView().getActivity(), this, entity.getPayData());

        } else {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_request_pay_error));
        }
    }

    /**
     * 选择支付项操作
     */
    void selectPayItem(final PayWayViewModel payWay) {
        // Keeps one pay row selected. Example, wechat tapped: it is marked selected on subscribe,
        // PayItemFilter drops the amount and spacer rows, DifferentItemFilter drops wechat, and
        // alipay is cast and deselected.
        Observable.from(getAdapter().getData())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SelectPayItemAction(this, payWay))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PayItemFilter(this))
                .filter(new DifferentItemFilter(this, payWay))
                .map(new PayItemMapper(this))
                .doOnNext(new PayItemDeselectAction(this))
                .compose(RxVMLifecycle.<PayWayViewModel>bindViewModel(ChoosePayModeViewModel.this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 跳转到支付结果
     */
    private void navigateToPayResults(boolean pendingPayment) {
        // Finishing the chooser means back from the results page does not return here.
        getContext().startActivity(PayResultsActivity.newIntent(getContext(), orderId, pendingPayment));
        getView().getActivity().finish();
    }

    /**
     * 订单详情
     */
    private void loadOrderDetail() {
        // A null order is filtered out and adds no rows; completion toggles the empty view either
        // way.
        OrderService.getOrder(orderId, onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullOrderEntityFilter(this))
                .doOnNext(new OrderEntityConsumer(this))
                .doOnCompleted(new ChoosePayModeEmptyViewAction(this))
                .compose(RxVMLifecycle.<OrderEntity>bindViewModel(ChoosePayModeViewModel.this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("ChoosePayModeViewModel_getMyOrderDetail_"));
    }

    /**
     * 选择支付类型项
     */
    private Action1<PayWayViewModel> createItemSelectAction() {
        return new PayItemSelectAction(this);
    }

    /**
     * 请求支付
     */
    final void requestPay() {
        // Reached from the confirm button through PayAction and sends the current payType. A
        // loading action runs on subscribe, the result is delayed 500 ms and handled on the main
        // thread, and a non-null payload goes to startPay.
        OrderService.payOrder(orderId, payType)     //请求支付
                .subscribeOn(Schedulers.io())
                .delay(500L, TimeUnit.MILLISECONDS)   //延时500ms
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .filter(new NonNullPayEntityFilter(this))
                .doOnNext(new PayEntityConsumer(this))
                .doOnCompleted(CommonUtils.createNoopAction())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<PayEntity>bindViewModel(ChoosePayModeViewModel.this))
                .subscribe(Actions.empty(), RxActions.printThrowable("onRequestPay_"));
    }

    /**
     * 订单已支付
     */
    private void notifyOrderPaid() {
        //通知Event”待收货“
        RxBus.getDefault().send(new OrderStatusEvent(orderId, OrderType.WAITING_DELIVERY), "order_status_event");
        //跳转到支付结果
        navigateToPayResults(true);
    }

    /**
     * 处理返回按钮
     */
    public void handleBack() {
        // With false, back just closes the page; with true the dialog gets
        // PendingPaymentNavigateAction, which opens the pending-payment list and closes this page.
        if (!backToPendingPayment) {
            getView().getActivity().finish();
        } else {
            DialogUtil.showExitPayConfirm(getContext(), new PendingPaymentNavigateAction(this));
        }
    }

    /**
     * 确认支付按钮
     */
    public void bindFooter() {
        // Both bindings stay hidden until showOrderItems makes the containers visible.
        ViewModelHelper.bind(getFooterShadowContainer(), this, new LayoutViewModel(R.layout.include_gradient_up_line));
        ViewModelHelper.bind(getFooterContainer(), this, new CommonIconButtonViewModel(getStrings(R.string.menu_confirm_payment), new PayAction(this)));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // On a network error the empty area shows a retry wired to the base class's retry click.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initFooter(ViewGroup container) {
        // Base footer setup runs before this page binds its own footer and shadow.
        super.initFooter(container);
        bindFooter();
    }

    /**
     * 初始化Header
     */
    @Override
    public void initHeader(ViewGroup container) {
        //Header
        final IncludeHeaderViewModel model = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()).setClickAction(new BackClickListener(this)))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_choose_pay_mode)))
                .build();
        // The back arrow is routed through BackClickListener, so it obeys backToPendingPayment.
        ViewModelHelper.bind(container, this, model);
    }

    /**
     * 该页面退出，释放微信支付资源
     */
    @Override
    public void onStop() {
        // Wechat pay resources are released whenever the page stops, before the base class handles
        // the stop.
        WechatPay.release();
        super.onStop();
    }

    @Override
    public void onViewAttached(View view) {
        // INVISIBLE keeps the footer's space while hiding it until the order's rows are shown.
        getRecyclerView().setBackgroundColor(getColors(R.color.white));
        getSwipeRefreshLayout().setEnabled(false);
        getFooterContainer().setVisibility(View.INVISIBLE);
        getFooterShadowContainer().setVisibility(View.INVISIBLE);
        loadOrderDetail();
    }

    /**
     * 支付成功回调
     */
    @Override
    public void onSuccess() {
        // Listeners on the order_status_event tag learn the order now waits for delivery; the
        // results page then opens with true.
        notifyOrderPaid();
    }

    /**
     * 支付失败回调
     */
    @Override
    public void onFailure() {
        // The results page opens with false, so it loads the order and offers continue pay; unlike
        // onSuccess, this page stays open.
        Systems.hideKeyboard(getContext());
        //跳转到“支付结果”页面
        getContext().startActivity(PayResultsActivity.newIntent(getContext(), orderId, false));
    }

    /**
     * 支付取消回调
     */
    @Override
    public void onCancel() {
        // Cancel keeps the user here, so another pay type can be chosen and paid.
        Systems.hideKeyboard(getContext());
        UIHelper.snackBar(getRootView(), getStrings(R.string.hint_pay_cancel));
    }
}
