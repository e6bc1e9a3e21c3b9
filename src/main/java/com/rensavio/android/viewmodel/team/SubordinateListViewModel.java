/*
 * Shows subordinates as a paged, refreshable recycler list. Attaching the view, refreshing and
 * loading more all run the same load. Each load asks TeamService for the current page and turns
 * its entries into team member item view models through this package's filter and map helpers. The
 * helpers write the loaded page into the page field, and the add step reads it when it hands the
 * items on as one list.
 */
package com.rensavio.android.viewmodel.team;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.api2.TeamService;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.binding.ActivityBinding;

import rx.functions.Actions;

public class SubordinateListViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {

    /**
     * SubordinatePageFunc writes this field during each load and SubordinateAddAction reads it in
     * the same load. It stays null until the first page arrives.
     */
    PageDTO page;

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void onViewAttached(View v) {
        loadSubordinates();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadSubordinates();
    }

    @Override
    public void onLoadMore() {
        loadSubordinates();
    }

    private void loadSubordinates() {
        // SubordinateLogFilter drops a null page, and SubordinateNonNullFilter drops null entries.
        // When the response completes, toList emits exactly one list, so onAddViewModel runs once
        // per load, even with an empty list. For example, a page of three entries with one null
        // gives a list of two items.
        TeamService.getSubordinates(getPage(), onNetWorkErrorAction())
                .filter(new SubordinateLogFilter(this))
                .flatMap(new SubordinatePageFunc(this))
                .filter(new SubordinateNonNullFilter(this))
                .map(new SubordinateToItemFunc(this))
                .toList()
                .doOnNext(new SubordinateAddAction(this))
                .doOnCompleted(new SubordinateCompleteAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("get_subordinate_error"));
    }

    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        super.initEmpty(emptyContainer);
        ViewModelHelper.bind(
                emptyContainer,
                new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.MY_TEAM));
    }

    /**
     * The retry click on the network error view comes from getRetryClick.
     */
    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }
}
