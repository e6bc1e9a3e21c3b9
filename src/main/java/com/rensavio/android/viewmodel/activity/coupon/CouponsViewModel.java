/*
 * Drives the claimable-coupon list screen: on attach, refresh or load-more it requests the current
 * page from CouponService. The result passes through a chain of helper classes in this package
 * that filter, cache, map and render it. Those helpers read and write lastPage and
 * footerViewModel, and onViewAttached creates the footer before the first load. Tapping an item
 * routes through CouponReceiveAction to receiveCoupons, whose success handler marks that item
 * received; errors in both chains are only printed.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.CouponService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.item.CouponsMenuViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 可领取优惠券页面
 */
public class CouponsViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * 记录上一次加载的分页信息，用于处理加载更多
     */
    PageDTO lastPage;
    /**
     * A menu item kept as the last adapter entry. It is created in onViewAttached, and
     * CouponsListAction removes and re-adds it after each page.
     */
    CouponsMenuViewModel footerViewModel;

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup empty) {
        super.initEmpty(empty);
        CommonEmptyViewModel emptyItem =
                new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.COUPONS_LIST);
        ViewModelHelper.bind(empty, this, emptyItem);
    }

    @Override
    public void initHeader(ViewGroup header) {
        super.initHeader(header);
        IncludeHeaderViewModel toolbar = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.coupons_activity)))
                .build();
        ViewModelHelper.bind(header, this, toolbar);
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Shown on network failure; its retry click comes from the base class, which defines what
        // a retry does.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, this.getRetryClick());
    }

    //页面初始化完成
    @Override
    public void onViewAttached(View view) {
        //设置间隔
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(getDimensionPixelOffsets(R.dimen.dp_17)));
        // Created before loadCoupons because CouponsListAction reads this field when it renders
        // the first page.
        footerViewModel = new CouponsMenuViewModel();
        loadCoupons();
    }

    //执行加载
    @Override
    public void onRefresh() {
        // The base call runs before loadCoupons, which reads getPage() for the request and for the
        // page-1 clearing in the helper classes.
        super.onRefresh();
        loadCoupons();
    }

    //执行加载更多
    @Override
    public void onLoadMore() {
        // Same ordering as onRefresh: the base call first, then the request for whatever getPage()
        // now returns.
        super.onLoadMore();
        loadCoupons();
    }

    private void loadCoupons() {
        // Network work runs on the io scheduler and every later step on the main thread, because
        // CouponsPageStoreFunc and CouponsListAction touch the adapter. The page is null-checked,
        // cached as lastPage and checked for data before it is flattened. Items are then mapped,
        // collected with toList and rendered only if the list is non-empty. doOnCompleted toggles
        // the empty view, and bindViewModel ties the subscription to this view model's lifecycle.
        CouponService.getCoupons(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new CouponsPageNotNullFilter(this))
                .filter(new CouponsPageStoreFunc(this))
                .flatMap(new CouponsPageFlattenFunc(this))
                .filter(new CouponsNotNullFilter(this))
                .map(new CouponsItemMapper(this))
                .toList()
                .filter(new CouponsListNotEmptyFilter(this))
                .doOnNext(new CouponsListAction(this))
                .doOnCompleted(new CouponsEmptyAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * Returns a new action for each item, all holding this view model, so every coupon item calls
     * back into receiveCoupons.
     */
    final Action2<String, com.rensavio.android.viewmodel.item.CouponsViewModel> createReceiveAction() {
        return new CouponReceiveAction(this);
    }

    /**
     * 尝试领取优惠券
     */
    final void receiveCoupons(String code, com.rensavio.android.viewmodel.item.CouponsViewModel useful) {
        // Sends the coupon code for exchange, delays the result by 500 ms and starts a loading
        // indicator on subscribe. On success, ReceiveCouponsAction marks only the given item
        // received; errors are printed with a tag.
        CouponService.exchangeCoupon(code)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ReceiveCouponsAction(this, useful))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_receiveCoupons"));
    }
}
