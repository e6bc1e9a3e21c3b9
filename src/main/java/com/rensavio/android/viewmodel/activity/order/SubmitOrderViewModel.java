/*
 * Drives the order submission screen as a recycler list whose rows accumulate in items. User
 * choices are held in RxProperty fields that the row models are built around. Attaching the view
 * disables pull-to-refresh, subscribes to address events and loads the order's submit data through
 * OrderService, and helper steps turn that data into rows. The observe methods react to later id
 * changes, and loadPayFee fetches the fee for the current address, coupon and consigner ids.
 * buildSubmitParam and submitOrders post the order; handleOrderSn then navigates onward,
 * broadcasts bus events and finishes the activity.
 */
package com.rensavio.android.viewmodel.activity.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.entity.ConsignerEntity;
import com.rensavio.android.entity.OrderSnEntity;
import com.rensavio.android.entity.PayfeeEntity;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.SubmitOrdersEntity;
import com.rensavio.android.entity.params.OrderSubmitParam;
import com.rensavio.android.entity.params.PayfeeParam;
import com.rensavio.android.enums.OrderType;
import com.rensavio.android.event.OrderStatusEvent;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.view.activity.mine.SetPayPwdActivity;
import com.rensavio.android.view.activity.order.OrderDetailActivity;
import com.rensavio.android.view.activity.pay.ChoosePayModeActivity;
import com.rensavio.android.view.dialog.VoidCallbackDialog;
import com.rensavio.android.viewmodel.item.PayBottomMenuViewModel;
import com.rensavio.android.viewmodel.item.SubmitPriceViewModel;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderAddressVModel;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderNoteVModel;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderSelectedVModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel2;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class SubmitOrderViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Row models appended by fetchSubmitOrder, buildItems and CartNoteAppender; in this class rows
     * are only appended, never removed, so each call adds its rows again in call order.
     */
    List<BaseViewModel> items = new ArrayList<>();
    RxProperty<String> submitText = new RxProperty<>("");
    /**
     * The selected ids start as empty strings, which validateOrder and buildSubmitParam treat as
     * not chosen; the same values go unchanged into PayfeeParam.
     */
    private RxProperty<String> addressId = new RxProperty<>("");
    private RxProperty<String> consignerId = new RxProperty<>("");
    private RxProperty<String> consignerName = new RxProperty<>("");
    RxProperty<String> remark = new RxProperty<>("");
    private RxProperty<String> couponId = new RxProperty<>("");
    RxProperty<String> receiverPhone = new RxProperty<>("");
    private RxProperty<String> couponContent = new RxProperty<>("");
    /**
     * These properties have no initial value; receiptAddress stays unset until fetchSubmitOrder or
     * an address event sets it.
     */
    RxProperty<List<ConsignerEntity>> consignerList = new RxProperty<>();
    RxProperty<ReceiptAddressEntity> receiptAddress = new RxProperty<>();
    /**
     * Starts at 0, so hasProductCount returns false until something stores a positive count.
     */
    RxProperty<Integer> productCount = new RxProperty<>(0);
    RxProperty<Boolean> invoiceEnabled = new RxProperty<>(false);
    RxProperty<String> receiverName = new RxProperty<>();
    RxProperty<String> receiverEmail = new RxProperty<>();
    RxProperty<String> receiverAddress = new RxProperty<>();
    RxProperty<String> receiverIdCard = new RxProperty<>();
    /**
     * Assigned by CartNoteAppender when the note row is created; it stays null when the order has
     * no cart entities or the product list ends up empty.
     */
    ItemSubmitOrderNoteVModel noteVModel;
    /**
     * The order number from the constructor, used in the fee and submit parameters, the selection
     * rows, and the status event sent in handleOrderSn.
     */
    private String orderSn;

    public SubmitOrderViewModel(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup header) {
        super.initHeader(header);
        ViewModelHelper.bind(header, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_submit_order)))
                .build());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh is disabled in onViewAttached; if a refresh still starts, the spinner is
        // stopped right after the base handling and nothing is reloaded.
        getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onViewAttached(View view) {
        Logger.e("orderSn:" + orderSn);
        addScrollListener();
        setAnimateLayoutChanges(false);
        setEnableFooterElevation(false);
        getSwipeRefreshLayout().setEnabled(false);
        observeAddressUpdates();
        loadOrderDetail();
    }

    final Observable<SubmitOrdersEntity> loadProductItems(SubmitOrdersEntity orders) {
        // With no cart entities, the orders pass straight through and no product or note rows are
        // added. Otherwise, entities passing CartEntityNotNullFilter become product rows collected
        // into one list. An empty list is filtered out, so nothing is emitted. A non-empty list
        // gets the note and divider appended, and then the original orders are emitted again.
        return Collections.isEmpty(orders.getCartEntities())
                ? Observable.just(orders)
                : Observable.from(orders.getCartEntities())
                .filter(new CartEntityNotNullFilter(this))
                .map(new CartEntityToViewModelFunc(this))
                .toList()
                .filter(new NonEmptyCartFilter(this))
                .doOnNext(new CartNoteAppender(this))
                .flatMap(new ProductListToOrdersFunc(this, orders));
    }

    final void observeAddressId() {
        // skip(1) drops the first emission, so the fee reloads only on later address changes; the
        // lifecycle binding ends the subscription together with the view model.
        addressId.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext(new PayFeeRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printVariable("observableAddressId_"));
    }

    final void observeReductionPrice() {
        // Same shape as observeAddressId, but for the coupon id, with StringRefreshAction reacting
        // to each change after the first emission.
        couponId.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext(new StringRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printVariable("observableReductionPrice_"));
    }

    final Observable<PayfeeEntity> loadPayFee(long delay) {
        // The parameters are read when this method is called, not when the returned Observable is
        // subscribed, so a later id change needs a new call to take effect.
        PayfeeParam param = new PayfeeParam(orderSn,
                addressId.getValue(), couponId.getValue(), consignerId.getValue());
        Logger.e("observablePayFee:param:" + param.toString());

        // The delay holds back each result by the given number of milliseconds; null responses are
        // dropped before PayfeeBindAction applies the fee.
        return OrderService.getPayFee(param)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PayFeeNonNullFilter(this))
                .doOnNext(new PayfeeBindAction(this));
    }

    final void updatePayFee() {
        // Uses a 500 ms delay and runs the CommonUtils loading action on subscribe; the lifecycle
        // binding ends the request if the view model goes away.
        loadPayFee(500).subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("upDatePayFee_"));
    }

    public void loadOrderDetail() {
        Logger.e("getOrderDetail:" + orderSn);
        // toList waits for fetchOrderSubmitData to complete and hands all its results as one list
        // to SubmitOrdersToPayfeeFunc; HideLoadingAction runs only on completion, not on error.
        fetchOrderSubmitData()
                .toList()
                .flatMap(new SubmitOrdersToPayfeeFunc(this))
                .doOnCompleted(new HideLoadingAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printVariable("getOrderDetail_"));
    }

    /**
     * 获取订单提交详情
     */
    private Observable<SubmitOrdersEntity> fetchOrderSubmitData() {
        // Because observeOn comes before the filter and the flatMap steps, every helper step after
        // it, including those that append rows, runs on the main thread.
        return OrderService
                .getOrderSubmitResult(orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SubmitOrdersNotNullFilter(this))
                .flatMap(new SubmitOrdersPayfeeFunc(this))
                .flatMap(new SubmitOrdersRequestFunc(this))
                .doOnNext(new SubmitOrdersAction(this));
    }

    final Observable<SubmitOrdersEntity> fetchSubmitOrder(SubmitOrdersEntity orders) {
        // When the order carries an address, its id and entity seed the address properties;
        // without one they keep their current values, and the address row is still added.
        ReceiptAddressEntity receiptAddressEntity = orders.getAddressEntity();
        if (receiptAddressEntity != null) {
            addressId.setValue(receiptAddressEntity.getId());
            receiptAddress.setValue(receiptAddressEntity);
        }
        // The row is built with the receiptAddress and addressId properties themselves, not their
        // current values, followed by a dp_8 divider.
        items.add(new ItemSubmitOrderAddressVModel(receiptAddress, addressId));
        items.add(new DividerViewModel2().setDimenRes(R.dimen.dp_8));

        return Observable.just(orders);
    }

    final void buildItems() {
        // Appends, in order, the consigner selection row, a spacer, the coupon selection row, a
        // divider, the invoice row with invoiceEnabled as its visible property, and a dp_48
        // divider; each selection row is given the id and text properties it is bound to.
        items.add(new ItemSubmitOrderSelectedVModel(orderSn, 1).setId(consignerId)
                .setSelectedContent(consignerName).setConsignerEntityList(consignerList));
        items.add(new LayoutViewModel(R.layout.include_space_left_10dp));
        items.add(new ItemSubmitOrderSelectedVModel(orderSn, 3).setId(couponId).setSelectedContent(couponContent));
        items.add(new DividerViewModel2().setDimenRes(R.dimen.dp_8));
        items.add(new SubmitPriceViewModel(receiverName, receiverPhone, receiverAddress, receiverIdCard, receiverEmail)
                .setVisibleProperty(invoiceEnabled));
        items.add(new DividerViewModel2().setDimenRes(R.dimen.dp_48));
    }

    final void clearInvoiceType(List<ConsignerEntity> consignerEntities) {
        // Uses the first consigner as the default selection; an empty list leaves the current id
        // and name unchanged.
        if (!Collections.isEmpty(consignerEntities)) {
            ConsignerEntity entity = consignerEntities.get(0);
            consignerId.setValue(entity.getId());
            consignerName.setValue(entity.getName());
        }
    }

    final void observeConsignerChanges() {
        // skip(1) drops the first emission, so StringTriggerAction reacts only to later consigner
        // id changes.
        consignerId.asObservable().skip(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new StringTriggerAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    public void bindSubmitButton() {
        // The footer is cleared first so that repeated calls keep a single button, which shows
        // submitText and runs RetryCheckAction.
        getFooterContainer().removeAllViews();
        ViewModelHelper.bind(getFooterContainer(), this, new PayBottomMenuViewModel(getStrings(R.string.commit_order), submitText, new RetryCheckAction(this)));
    }

    public void bindFooterShadow() {
        getFooterShadowContainer().removeAllViews();
        ViewModelHelper.bind(getFooterShadowContainer(), this, new LayoutViewModel(R.layout.include_gradient_up_line));
    }

    private void observeAddressUpdates() {
        // Receives address entities sent on the order_address channel; the lifecycle binding ends
        // the subscription with the view model, and unsubscription happens on the main thread.
        RxBus.getDefault().receiveEvent(ReceiptAddressEntity.class, "order_address").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ReceiptAddressUpdater(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printVariable("observerableUpdateAddressEvent_"));
    }

    final boolean hasProductCount() {
        // Unboxes the stored count, so a null value would throw here.
        return productCount.getValue() > 0;
    }

    private Action0 createConfirmAction() {
        return new ReloadPayfeeAction(this);
    }

    private Boolean hasPayPassword() {
        // Reads the user's pay-password flag; confirmPay unboxes the result, so a null flag would
        // throw there.
        return (Boolean) UserModel.getInstance().getHasPayPassword().getValue();
    }

    final void confirmPay() {
        // With a pay password set, a dialog opens that runs the action from createConfirmAction;
        // otherwise the set-pay-password dialog is shown with DialogConfirmCallback.
        if (hasPayPassword()) showPasswordDialog();
        else requestPayPassword();
    }

    private void showPasswordDialog() {
        new VoidCallbackDialog(getContext(), createConfirmAction()).show();
    }

    private void requestPayPassword() {
        DialogUtil.showSetPayPasswordDialog(getContext(), new DialogConfirmCallback(this));
    }

    final void startSetPayPassword() {
        // The cast requires the context to be an Activity, because RxActivityResult starts the
        // intent from it.
        RxActivityResult.startIntent((Activity) getContext(), SetPayPwdActivity.createIntent(getContext()));
    }

    private void addScrollListener() {
        getRecyclerView().addOnScrollListener(new EditFocusScrollListener(this));
    }

    final boolean validateOrder() {
        // The address is checked before the consigner, so only the first missing selection is
        // reported, in a snackbar on the footer.
        if (Strings.isEmpty(addressId.getValue())) {
            UIHelper.snackBar(getFooterContainer(), getStrings(R.string.hint_no_address));
            return false;
        } else if (Strings.isEmpty(consignerId.getValue())) {
            UIHelper.snackBar(getFooterContainer(), getStrings(R.string.hint_no_shippers));
            return false;
        } else return true;
    }

    final OrderSubmitParam buildSubmitParam() {
        // Same checks as validateOrder, but the snackbar is anchored to the root view and null is
        // returned on failure, so callers must check for null before calling submitOrders; the
        // coupon id and remark may still be empty strings.
        if (Strings.isEmpty(addressId.getValue())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_no_address));
            return null;
        } else if (Strings.isEmpty(consignerId.getValue())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_no_shippers));
            return null;
        } else return new OrderSubmitParam()
                .addressId(addressId.getValue())
                .consignorId(consignerId.getValue())
                .orderSn(orderSn)
                .couponId(couponId.getValue())
                .remark(remark.getValue());
    }

    final void submitOrders(OrderSubmitParam param) {
        // Posts the order with a 500 ms delay and runs the loading action on subscribe;
        // OrderSnNotNullFilter screens each response before OrderSnHandler hands it to
        // handleOrderSn.
        OrderService.submitOrder(param)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .filter(new OrderSnNotNullFilter(this))
                .doOnNext(new OrderSnHandler(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_submitOrder"));
    }

    final void handleOrderSn(OrderSnEntity orderSnEntity) {
        // When isPay is true, the payment-mode screen opens with flag true; otherwise the order
        // detail screen opens with flag false; both use the returned order number.
        if (orderSnEntity.isPay()) {
            // 跳转收银台
            this.getContext().startActivity(ChoosePayModeActivity.newIntent(this.getContext(), orderSnEntity.getOrderSn(), true));
        }else{
            // 跳转到订单详情页面
            this.getContext().startActivity(OrderDetailActivity.newIntent(this.getContext(), orderSnEntity.getOrderSn(), false));
        }
        // After navigating, empty payloads go to product_refresh and cart_update_event, and a
        // WAITING_DELIVERY status event carrying this view model's orderSn goes to
        // order_status_event; the activity finishes last.
        RxBus.getDefault().send("", "product_refresh");
        RxBus.getDefault().send("", "cart_update_event");
        RxBus.getDefault().send(new OrderStatusEvent(orderSn, OrderType.WAITING_DELIVERY), "order_status_event");
        getView().getActivity().finish();
    }

}
