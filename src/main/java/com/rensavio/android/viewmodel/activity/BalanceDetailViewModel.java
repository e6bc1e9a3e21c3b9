/*
 * Lists a user's balance records page by page, with a total-balance header on top.
 * loadBalanceDetails requests the current page on an IO thread. BalancePageAction resets the list
 * on page 1 and reports the page size to isLoadMore. The page is then flattened into records, each
 * record becomes a BalanceRecordViewModel, and the collected list goes to the adapter. A refresh
 * resets paging before it loads, while load-more requests the next page. When the stream ends, the
 * spinner stops and the adapter is notified.
 */
package com.rensavio.android.viewmodel.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.SectionHeaderDecoration;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class BalanceDetailViewModel extends RecyclerRefreshViewModel {
    private List<Integer> pageIds = new ArrayList<>();

    @Override
    protected int getBackgroundRes() {
        return R.color.f7f7f7;
    }

    @Override
    public void initHeader(ViewGroup headerViewGroup) {
        super.initHeader(headerViewGroup);
        ViewModelHelper.bind(headerViewGroup,
                new IncludeHeaderViewModel.Builder()
                        .setBackgroundRes(R.color.colorPrimary)
                        .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                        .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.balance_detail)))
                        .build());
    }

    @Override
    public void onViewAttached(View view) {
        // The section decoration is added once, here, before the first load.
        getRecyclerView().addItemDecoration(new SectionHeaderDecoration(getContext()));
        loadBalanceDetails();
    }

    /***
     * request server for get balance details.
     */
    private void loadBalanceDetails() {
        // BalancePageAction runs before flatMap, so the page-1 clear happens before new items
        // arrive. toList gathers one page's items into a single list. unsubscribeOn keeps
        // RefreshDoneAction on the main thread, and it runs after success or failure alike.
        UserApi.fetchBalanceDetail(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new BalancePageAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .flatMap(new BalanceDetailToRecordsFunc(this))
                .map(new BalanceRecordToItemFunc(this))
                .toList()
                .doOnNext(new NotifyAnimationsAction(this))
                .doOnCompleted(new EmptyViewToggleAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new RefreshDoneAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getData"));
    }

    @Override
    public int getEmptySize() {
        return 1;
    }

    @Override
    public void initEmpty(ViewGroup emptyViewGroup) {
        super.initEmpty(emptyViewGroup);
        // The empty view uses the balance-list empty type, sized with the dp_170 dimension.
        ViewModelHelper.bind(emptyViewGroup, this,
                new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.BALANCE_LIST)
                        .setDimenRes(R.dimen.dp_170));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Paging is not reset here, so the page from getPage() is appended below the current rows.
        loadBalanceDetails();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // initPage runs before the request, so getPage() reflects the reset paging state.
        initPage();
        loadBalanceDetails();
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // The network error view carries the retry click from getRetryClick.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

}
