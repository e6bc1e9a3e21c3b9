/*
 * Drives a refreshable coupon-picking list for one order. It fetches the order's coupons, writes
 * them into the adapter as count headers followed by coupon items, and shows a confirm-button
 * footer only while the list has data. Loading starts on attach and on each refresh through
 * getAvailableCoupons, whose stream clears old data on subscribe and then passes the response
 * through HasCouponsFilter and two flatMap stages. A coupon choice goes through the
 * CouponSelectAction from createChooseAction, and changeChooseCouponsState clears the check on
 * other items. The package-visible fields and methods are reached by the helper classes in this
 * package, each of which is built with this view model.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.dto.CouponsAvailableDTO;
import com.rensavio.android.entity.CouponsEntity;
import com.rensavio.android.api2.CouponService;
import com.rensavio.android.viewmodel.item.CouponNumberViewModel;
import com.rensavio.android.viewmodel.item.CouponsViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action3;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * [选择优惠券页面ViewModel]
 */
public class CouponsChooseViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    CouponsEntity coupon;
    private String orderNo;
    String productId;

    public CouponsChooseViewModel(String productId, String orderNo) {
        this.productId = productId;
        this.orderNo = orderNo;
    }


    /**
     * Adds one section to the adapter. For an empty list, it returns the DTO at once and adds
     * nothing. Otherwise it adds a count header, drops null entries, maps each coupon to an item
     * with the chooseable flag, and adds the collected items in one step. The stream then
     * continues through DtoPassThroughMapper, which is given availableDTO. Example: three coupons
     * with chooseable true add a header built from menu_available_coupons with "3", followed by
     * the non-null items.
     */
    Observable<CouponsAvailableDTO> mergeCoupons(CouponsAvailableDTO availableDTO, boolean chooseable, List<CouponsEntity> data) {
        if (Collections.isEmpty(data)) {
            return Observable.just(availableDTO);
        }

        // The count is taken before nulls are filtered, so it counts every entry of data.
        String count = String.valueOf(data.size());
        if (chooseable) {
            getAdapter().add(new CouponNumberViewModel(getStringFormatArgs(R.string.menu_available_coupons, count)));
        } else {
            getAdapter().add(new CouponNumberViewModel(getStringFormatArgs(R.string.menu_available_un_coupons, count)));
        }
        return Observable.from(data)
                .filter(new NonNullCouponFilter(this))
                .map(new CouponItemMapper(this, chooseable))
                .toList()
                .doOnNext(new AddCouponItemsAction(this))
                .flatMap(new DtoPassThroughMapper(this, availableDTO));
    }

    /**
     * Binds the footer only when the adapter has data and the footer container has no children
     * yet, so repeated calls don't add a second button. When the adapter is empty, it clears both
     * footer containers. With data and an existing footer, it does nothing.
     */
    void updateFooter() {
        if (Collections.isNotEmpty(getAdapter().getData()) && getFooterContainer().getChildCount() <= 0) {
            bindFooter();
        } else if (Collections.isEmpty(getAdapter().getData())) {
            getFooterContainer().removeAllViews();
            getFooterShadowContainer().removeAllViews();
        }
    }

    /**
     * Keeps the adapter items that are coupon items, checked, and not the given item, and runs
     * ClearCheckedAction on each one. The list is emitted on an io thread, while the filters and
     * the clearing run on the main thread after observeOn. The stream ends with the view model's
     * lifecycle, and errors are printed under the changeChooseCouponsState_ tag.
     */
    void changeChooseCouponsState(CouponsViewModel item) {
        Observable.from(getAdapter().getData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new CouponItemTypeFilter(this))
                .map(new CouponItemCast(this))
                .filter(new CheckedItemFilter(this))
                .filter(new OtherItemFilter(this, item))
                .doOnNext(new ClearCheckedAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("changeChooseCouponsState_"));
    }



    /**
     * Clears both containers first so that binding never stacks duplicate views. It then binds a
     * gradient line in the shadow container and a confirm button whose click runs
     * CouponResultAction.
     */
    private void bindFooter() {
        getFooterShadowContainer().removeAllViews();
        getFooterContainer().removeAllViews();
        ViewModelHelper.bind(getFooterShadowContainer(), this, new LayoutViewModel(R.layout.include_gradient_up_line));
        ViewModelHelper.bind(getFooterContainer(), this, new CommonIconButtonViewModel(getStrings(R.string.menu_confirm), new CouponResultAction(this)));
    }

    private void getAvailableCoupons() {
        // ClearDataAction runs on subscribe, so old items are removed before the new response
        // arrives. Because observeOn precedes the filter and both flatMaps, these run on the main
        // thread, where the adapter is written. If HasCouponsFilter rejects the response, no
        // mapping runs, but completion still triggers RefreshListAction.
        CouponService.getAvailableCoupons(orderNo, onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClearDataAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new HasCouponsFilter(this))
                .flatMap(new AvailableCouponsMapper(this))
                .flatMap(new DisabledCouponsMapper(this))
                .doOnCompleted(new RefreshListAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("getAvailableCoupons_"));
    }

    /**
     * Each call builds a new CouponSelectAction bound to this view model. The Boolean, entity and
     * item arguments come from whoever invokes it.
     */
    Action3<Boolean, CouponsEntity, CouponsViewModel> createChooseAction() {
        return new CouponSelectAction(this);
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    /**
     * Binds the coupon-list empty state after the base setup. This is separate from
     * getNetWorkErrorViewModel, which supplies the retryable network-error state.
     */
    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.COUPONS_CHOOSE_LIST));
    }

    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        ViewModelHelper.bind(container, new IncludeHeaderViewModel
                .Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new TitleHeaderViewModel(getStrings(R.string.selected_coupons)))
                .build());
    }

    /**
     * Base refresh handling runs first, then the list is reloaded. Stale items are removed by
     * ClearDataAction when the new request subscribes.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getAvailableCoupons();
    }

    /**
     * Turns off layout-change animation, adds header spacing of dp_17 to the recycler view, and
     * starts the first load.
     */
    @Override
    public void onViewAttached(View view) {
        setAnimateLayoutChanges(false);
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(getDimensionPixelOffsets(R.dimen.dp_17)));
        getAvailableCoupons();
    }
}
