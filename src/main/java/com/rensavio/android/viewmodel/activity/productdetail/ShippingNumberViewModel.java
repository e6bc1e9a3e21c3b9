/*
 * Form screen for entering the shipping number of one order. On attach it hides the loading view,
 * disables refresh and nested scrolling, and adds an input item and a confirm button to the
 * adapter. The button runs SubmitShippingAction, which checks orderSn and calls
 * postShippingNumber. The request shows a loading dialog when subscribed, and its success and
 * error callbacks, ShippingSuccessAction and ShippingErrorAction, act on submitButton and the
 * hosting view.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.entity.params.ShippingNumberParam;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.ShippingNumberItem;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ShippingNumberViewModel extends LoginAwareViewModel {
    /**
     * Read by SubmitShippingAction; an empty value stops the submission and shows a hint instead.
     */
    String orderSn;
    /**
     * Created in onViewAttached; holds the number that SubmitShippingAction sends.
     */
    ShippingNumberItem shippingItem;
    /**
     * Toggled on every submit click, and toggled again by ShippingErrorAction when the request
     * fails.
     */
    CommonButtonViewModel submitButton;

    public ShippingNumberViewModel(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup headerContainer) {
        super.initHeader(headerContainer);
        ViewModelHelper.bind(headerContainer, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.logistics_information)))
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Nothing is loaded when the form opens, so the base loading view, refresh and nested
        // scrolling are turned off.
        getLoadingView().setVisibility(View.GONE);
        getSwipeRefreshLayout().setEnabled(false);
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        getRecyclerView().setNestedScrollingEnabled(false);

        // Items are added in order, with the input first and the confirm button below it.
        shippingItem = new ShippingNumberItem();
        getAdapter().add(shippingItem);
        submitButton = new CommonButtonViewModel(getStrings(R.string.confirm), createSubmitAction());
        getAdapter().add(submitButton);
    }

    private Action0 createSubmitAction() {
        return new SubmitShippingAction(this);
    }

    final void postShippingNumber(ShippingNumberParam param) {
        // Runs on a new thread and reports on the main thread. On failure, ShippingErrorAction
        // toggles the button back first, and the error is then printed with the
        // _postShippingNumber tag.
        OrderService.updateShippingNumber(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new ShippingSuccessAction(this))
                .doOnError(new ShippingErrorAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_postShippingNumber"));
    }
}
