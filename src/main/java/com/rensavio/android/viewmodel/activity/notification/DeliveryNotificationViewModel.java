/*
 * Screen view model listing the delivery notifications of one status, with login handling
 * inherited from LoginAwareViewModel. On each attach it fetches the notifications, maps each
 * entity to an item, collects them into one list for the adapter, and toggles the empty view when
 * the stream completes. A refresh clears the adapter and runs the same load. It also listens on
 * the shared event bus for completed logistic events and refreshes on each one, keeping that
 * subscription in a field so a later attach replaces it instead of adding another.
 */
package com.rensavio.android.viewmodel.activity.notification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.NotificationService;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class DeliveryNotificationViewModel extends LoginAwareViewModel {


    /**
     * Status string taken from the constructor and sent unchanged with every fetch.
     */
    private String deliveryType;

    /**
     * Kept so observeLogisticEvent can cancel the earlier bus subscription before it creates a new
     * one.
     */
    private Subscription logisticEventSubscription;

    public DeliveryNotificationViewModel(String status) {
        deliveryType = status;
    }

    @Override
    public void initHeader(android.view.ViewGroup container) {
        super.initHeader(container);

        IncludeHeaderViewModel vm = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.delivery_notification)))
                .build();
        ViewModelHelper.bind(container, vm);
    }


    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        CommonEmptyViewModel emptyViewModel = new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NOTIFICATION);
        ViewModelHelper.bind(container, this, emptyViewModel);
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void onViewAttached(View view) {
        // Loading starts on every attach; observeLogisticEvent keeps a single bus subscription,
        // which is released when the view model is destroyed.
        loadDeliveryNotifications();
        observeLogisticEvent();
    }

    private void loadDeliveryNotifications() {


        // Network failures go to the action from onNetWorkErrorAction; the fetch runs on the io
        // scheduler while mapping and adapter work run on the main thread. toList emits once,
        // after the source completes, so the adapter gets a single batch, which is an empty list
        // when no entities arrive.
        NotificationService.getDeliveryNotification(deliveryType, onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new DeliveryItemMapper(this))
                .toList()
                .doOnNext(new DeliveryItemsAction(this))
                .doOnCompleted(new DeliveryCompletedAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getData"));

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The adapter is cleared first so the reload starts from an empty list.
        getAdapter().clear();
        loadDeliveryNotifications();
    }

    /**
     * Reloads the list whenever a logistic event is completed.
     */
    private void observeLogisticEvent() {
        // Any previous subscription is released first, so only one stays active.
        if (logisticEventSubscription != null) {
            logisticEventSubscription.unsubscribe();
        }
        // Events are matched by type Object and the key complete_logistic_event; each one calls
        // onRefresh through DeliveryRefreshAction, and errors are only printed.
        logisticEventSubscription = RxBus.getDefault().receiveEvent(Object.class, "complete_logistic_event")
                .compose(RxVMLifecycle.<Object>bindViewModel(this))
                .subscribe(new DeliveryRefreshAction(this), RxActions.printThrowable("_observeLogisticEvent"));
    }
}
