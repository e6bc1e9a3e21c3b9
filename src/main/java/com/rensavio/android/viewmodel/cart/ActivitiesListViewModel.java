/*
 * Pull-to-refresh list of discount activities. The first attach, each refresh and each load-more
 * all run one fetch of the current page. The response passes through the filter and mapper helpers
 * in this package, each built with this view model. The results are collected into one list of
 * items before the empty view is toggled.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.ActivitiesService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.HeaderSpacingDecoration;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

/**
 * Description: 优惠活动列表
 */

public class ActivitiesListViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {

    PageDTO page;

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup emptyView) {
        super.initEmpty(emptyView);
        ViewModelHelper.bind(
                emptyView, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.ACTIVITIES_LIST));
    }

    @Override
    public void onLoadMore() {
        // Base handling runs first, then the fetch uses whatever getPage() returns afterwards.
        super.onLoadMore();
        loadActivities();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadActivities();
    }

    @Override
    public void onViewAttached(View view) {
        // Added on attach, sized from the dp_10 dimension, before the first load.
        getRecyclerView().addItemDecoration(new HeaderSpacingDecoration(
                getDimensionPixelOffsets(R.dimen.dp_10)));
        loadActivities();
    }

    private void loadActivities() {
        // toList gathers every mapped item, so ActivitiesAddAction runs once per fetch with the
        // whole batch. If an early filter drops the response, toList still emits an empty list, so
        // the add action and the completion toggle both run. The chain is bound to this view
        // model's lifecycle, and errors are only printed under getReductionData.
        ActivitiesService.fetchActivitiesMinus(getPage())
                .filter(new PageStoreFunc(this))
                .filter(new PageNotEmptyFilter(this))
                .flatMap(new PageDataFlattenFunc(this))
                .filter(new NonNullActivityFilter(this))
                .map(new ActivityToItemFunc(this))
                .toList()
                .doOnNext(new ActivitiesAddAction(this))
                .doOnCompleted(new ActivitiesCompleteAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("getReductionData"));
    }
}
