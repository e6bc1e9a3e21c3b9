/*
 * Shows team members from TeamService's makers call as a paged, refreshable recycler list.
 * Attaching the view, refreshing and loading more each run loadTeams. loadTeams drops null pages
 * and entries, turns the rest into item view models and hands them over as one list per load, then
 * toggles the empty view. The page field is shared with the helper functions that fill and read
 * it.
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
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.functions.Actions;

public class TeamListViewModel extends RecyclerRefreshViewModel {

    /**
     * TeamPageFunc writes this field and TeamAddAction reads it in the same load. It is null
     * before any page arrives.
     */
    PageDTO page;

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void onViewAttached(View v) {
        loadTeams();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadTeams();
    }

    @Override
    public void onLoadMore() {
        loadTeams();
    }

    private void loadTeams() {
        // If the page is filtered out as null, toList still emits an empty list, so TeamAddAction
        // runs with the page stored by an earlier load.
        TeamService.getMakers(getPage(), onNetWorkErrorAction())
                .filter(new TeamPageNonNullFilter(this))
                .flatMap(new TeamPageFunc(this))
                .filter(new TeamNonNullFilter(this))
                .map(new TeamToItemFunc(this))
                .toList()
                .doOnNext(new TeamAddAction(this))
                .doOnCompleted(new TeamCompleteAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("get_maker_error"));
    }

    @Override
    public void initEmpty(ViewGroup emptyContainer) {
        super.initEmpty(emptyContainer);
        ViewModelHelper.bind(
                emptyContainer,
                new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.MY_TEAM));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }
}
