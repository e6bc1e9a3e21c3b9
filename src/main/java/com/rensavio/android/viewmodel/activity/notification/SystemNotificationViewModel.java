/*
 * Shows the system notification list, fetching pages from NotificationService and turning each
 * into item view models through an Rx chain. Attaching the view, a login refresh, a pull refresh
 * and load more all end in loadData; a pull refresh first resets the page with initPage. The
 * header, the empty view and the network error view are bound from shared view models.
 */
package com.rensavio.android.viewmodel.activity.notification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.NotificationService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class SystemNotificationViewModel extends LoginAwareViewModel {
    /**
     * Read by AddItemsAction when the loaded items are added.
     */
    PageDTO page;

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        loadData();
    }

    @Override
    public void onLoginRefresh() {
        super.onLoginRefresh();
        // Only reloads when a view is attached, showing the loading view first.
        if (isAttach()) {
            getLoadingView().setVisibility(View.VISIBLE);
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initPage();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup headerView) {
        super.initHeader(headerView);
        ViewModelHelper.bind(headerView, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.system_notification)))
                .build());
    }

    @Override
    public void initEmpty(ViewGroup emptyView) {
        super.initEmpty(emptyView);
        ViewModelHelper.bind(emptyView, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NOTIFICATION));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    private void loadData() {
        // Fetching runs on the io scheduler and every step after observeOn runs on the main
        // thread, so the filters may touch the adapter. toList emits one list when the source
        // completes, empty if everything was filtered out, and the empty view is toggled only
        // after that list is added. The subscriber does nothing itself; errors are printed with
        // the tag "_getSystemData".
        NotificationService.getSystemNotifications(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PageStoreFunc(this))
                .filter(new NonEmptyPageFilter(this))
                .flatMap(new PageToPointsFunc(this))
                .filter(new NonNullPointFilter(this))
                .map(new PointToItemFunc(this))
                .toList()
                .doOnNext(new AddItemsAction(this))
                .doOnCompleted(new ToggleEmptyAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getSystemData"));
    }

}
