/*
 * Paged list of point notifications for a logged-in user. Each load requests the page number from
 * getPage, stores the page DTO on the shared page field, clears the adapter when page one comes
 * back empty, flattens the page into entities, drops null ones, maps each to an item and adds the
 * batch along with the stored page. The same load runs on attach, load-more, refresh and, while
 * attached, after login.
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

public class PointListViewModel extends LoginAwareViewModel {

    /**
     * Latest page DTO of a load; written by PointPageStoreFilter and read by PointListItemsAction,
     * which is why it is package-private.
     */
    PageDTO page;


    @Override
    public void initHeader(android.view.ViewGroup container) {
        super.initHeader(container);

        IncludeHeaderViewModel vm = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.point_notification)))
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
        CommonEmptyViewModel emptyViewModel = new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.POINT_LIST);
        ViewModelHelper.bind(container, this, emptyViewModel);
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);

        loadPoints();
    }


    private void loadPoints() {
        // Example: a page with three entities, one null, passes both page filters, flatMap emits
        // three, PointFilter drops one and toList hands two items on. An empty page stops before
        // flatMap, so toList emits an empty list and onAddViewModel still runs with it.
        NotificationService.getPointNotifications(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PointPageStoreFilter(this))
                .filter(new PointPageNonEmptyFilter(this))
                .flatMap(new PointPageFlatMapper(this))
                .filter(new PointFilter(this))
                .map(new PointItemMapper(this))
                .toList()
                .doOnNext(new PointListItemsAction(this))
                .doOnCompleted(new PointListCompletedAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("getIntegralData"));

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadPoints();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadPoints();
    }

    @Override
    public void onLoginRefresh() {
        super.onLoginRefresh();
        // Skipped when the view is detached; otherwise the loading view is shown before the reload
        // starts.
        if (isAttach()) {
            getLoadingView().setVisibility(View.VISIBLE);
            loadPoints();
        }
    }
}
