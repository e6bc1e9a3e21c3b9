/*
 * Bottom price bar for order submission: five RxProperty sources supplied by the caller feed five
 * observable text fields the layout binds to. Nothing flows until onViewAttached subscribes to
 * each source; every emission then goes through a small Action1 class that calls the matching
 * setter, and all but the pay amount are formatted through a string resource. Each subscription is
 * composed with RxVMLifecycle.bindViewModel, and errors are handed to RxActions.printVariable.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.SubmitOrdersPriceBottomBinding;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 提交订单 bottom 价格
 */
public class SubmitPriceViewModel extends BaseViewModel<AdapterInterface<SubmitOrdersPriceBottomBinding>> {
    /**
     * These initial values are overwritten by the constructor, so the caller's properties are the
     * ones observed.
     */
    private RxProperty<String> productMinusSource = new RxProperty<>("");
    private RxProperty<String> totalSource = new RxProperty<>("");
    private RxProperty<String> addSource = new RxProperty<>("");
    private RxProperty<String> couponMinusSource = new RxProperty<>("");
    private RxProperty<String> payAmountSource = new RxProperty<>("");

    private ObservableBoolean bottomVisible = new ObservableBoolean(true);
    /**
     * Bound text fields; each is written only by its matching setter below.
     */
    private ObservableField<String> productMinusText = new ObservableField<>("");
    private ObservableField<String> totalPriceText = new ObservableField<>("");
    private ObservableField<String> addPriceText = new ObservableField<>("");
    private ObservableField<String> couponMinusText = new ObservableField<>("");
    private ObservableField<String> payAmountText = new ObservableField<>("");

    private RxProperty<Boolean> visibleProperty = new RxProperty<>(true);

    public SubmitPriceViewModel(RxProperty<String> productMinusSource, RxProperty<String> payAmountSource,
                                RxProperty<String> totalSource, RxProperty<String> addSource,
                                RxProperty<String> couponMinusSource) {
        this.productMinusSource = productMinusSource;
        this.totalSource = totalSource;
        this.addSource = addSource;
        this.couponMinusSource = couponMinusSource;
        this.payAmountSource = payAmountSource;
    }

    /**
     * 绑定支付金额
     */
    private void bindPaySource() {
        // Pay amount and product discount switch to the main thread before their setters write the
        // bound fields.
        payAmountSource.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PayAmountAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printVariable());
    }


    /**
     * 绑定商品优惠 减去金额
     */
    private void bindDiscountSource() {
        productMinusSource.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ProductMinusAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printVariable());
    }


    /**
     * 绑定 订单原价
     */
    private void bindTotalSource() {
        // This chain has no observeOn, so setTotalPrice runs on the thread that delivers each
        // value, as in bindAddSource and bindCouponMinusSource.
        totalSource.asObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext(new TotalPriceAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printVariable());
    }

    /**
     * 绑定加价
     */
    private void bindAddSource() {
        addSource.asObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext(new AddPriceAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printVariable());
    }

    /**
     * 绑定优惠券
     */
    private void bindCouponMinusSource() {
        couponMinusSource.asObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext(new CouponMinusAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printVariable());
    }


    public ObservableField<String> getProductMinusText() {
        return productMinusText;
    }

    public SubmitPriceViewModel setVisibleProperty(RxProperty<Boolean> visibleProperty) {
        this.visibleProperty = visibleProperty;
        return this;
    }

    /**
     * Formats through menu_product_price_minus, the same resource the coupon discount uses; e.g.
     * "5.00" fills that resource's format argument.
     */
    public SubmitPriceViewModel setProductMinusPrice(String minusPrice) {
        productMinusText.set(getStringFormatArgs(R.string.menu_product_price_minus, minusPrice));
        return this;
    }

    public ObservableField<String> getTotalPriceText() {
        return totalPriceText;
    }

    public SubmitPriceViewModel setTotalPrice(String totalPrice) {
        totalPriceText.set(getStringFormatArgs(R.string.menu_price_total, totalPrice));
        return this;
    }

    public ObservableField<String> getPayAmountText() {
        return payAmountText;
    }

    public SubmitPriceViewModel setAddPrice(String addPrice) {
        addPriceText.set(getStringFormatArgs(R.string.menu_product_price_add, addPrice));
        return this;
    }

    public ObservableField<String> getAddPriceText() {
        return addPriceText;
    }

    public SubmitPriceViewModel setCouponMinusPrice(String couponMinusPrice) {
        couponMinusText.set(getStringFormatArgs(R.string.menu_product_price_minus, couponMinusPrice));
        return this;
    }

    public ObservableField<String> getCouponMinusText() {
        return couponMinusText;
    }

    /**
     * Stored as given with no string resource, unlike the other four setters.
     */
    public SubmitPriceViewModel setPayAmount(String payAmount) {
        payAmountText.set(payAmount);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_submit_orders_price_bottom;
    }

    @Override
    public void onViewAttached(View view) {
        // Each bind call subscribes anew, so the text fields are filled only from attach on; the
        // order doesn't matter since each source writes its own field.
        bindPaySource();
        bindCouponMinusSource();
        bindAddSource();
        bindTotalSource();
        bindDiscountSource();
    }

}
