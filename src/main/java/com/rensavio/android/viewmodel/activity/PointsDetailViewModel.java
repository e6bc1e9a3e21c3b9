/*
 * Shows a paged points history in a refreshable recycler list. Attaching the view adds a section
 * header decoration and loads the page held by the base class. Refresh resets the page first,
 * while load-more calls the base class and loads again. loadPointsDetail chains the helper
 * classes: the response updates the header and paging state, is flattened into one item per
 * record, and is collected into a single list for the adapter animation. The empty view is then
 * toggled, and on unsubscribe refreshing stops and the adapter is notified.
 */
package com.rensavio.android.viewmodel.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.widget.decoration.SectionHeaderDecoration;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class PointsDetailViewModel extends RecyclerRefreshViewModel {

    @Override
    public void onViewAttached(View view) {
        getRecyclerView().addItemDecoration(new SectionHeaderDecoration(getContext()));
        loadPointsDetail();
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.f7f7f7;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page is reset before loadPointsDetail reads getPage(), so these two calls must stay
        // in this order.
        initPage();
        loadPointsDetail();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadPointsDetail();
    }

    @Override
    public void initEmpty(ViewGroup view) {
        super.initEmpty(view);
        ViewModelHelper.bind(view, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.POINT_LIST).setDimenRes(R.dimen.dp_170));
    }

    @Override
    public int getEmptySize() {
        return 1;
    }

    @Override
    public void initHeader(ViewGroup header) {
        super.initHeader(header);
        ViewModelHelper.bind(header, new IncludeHeaderViewModel.Builder()
                        .setBackgroundRes(R.color.colorPrimary)
                        .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                        .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.integral_detail)))
                        .build()
        );
    }

    private void loadPointsDetail() {
        // The request runs on a new thread and its results arrive on the main thread. toList emits
        // once the record stream completes, so the adapter gets the whole page as one list.
        // Stopping the spinner in doOnUnsubscribe makes it run after completion, after an error,
        // or when the lifecycle binding ends the stream.
        UserApi
                .fetchPointsDetail(getPage(), onNetWorkErrorAction())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PointsDetailConsumer(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .flatMap(new PointRecordsFlattener(this))
                .map(new PointRecordMapper(this))
                .toList()
                .doOnNext(new AdapterAnimateAction(this))
                .doOnCompleted(new EmptyViewToggleAction2(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new RefreshDoneAction2(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getData"));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

}
