/*
 * Shows the shipping details of one order as a list under a header with a back button and a title.
 * On attach, pull-to-refresh is disabled and loadLogistics requests data for orderSn on the io
 * scheduler. On the main thread, LogisticsResultAction turns a non-null result into items, and
 * completion re-enables refresh and toggles the empty view. A refresh repeats the same request.
 * Each subscription is bound to this view model's lifecycle.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.dto.LogisticsDTO;
import com.rensavio.android.viewmodel.item.LogisticsHeaderViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * LogisticsViewModel - 物流模型
 */
public class LogisticsViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Order number sent with every logistics request; it is set once in the constructor.
     */
    private String orderSn;

    /**
     * @param orderSn 订单编号
     */
    public LogisticsViewModel(String orderSn) {
        super();
        this.orderSn = orderSn;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup headerContainer) {
        super.initHeader(headerContainer);
        ViewModelHelper.bind(headerContainer, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_view_logistics)))
                .build());
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Network failures show a network error placeholder whose retry click comes from the base
        // class.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void onViewAttached(View view) {
        // Stays off until LogisticsCompletedAction turns it back on after the load completes.
        getSwipeRefreshLayout().setEnabled(false);
        loadLogistics();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadLogistics();
    }

    private void loadLogistics() {
        // onNetWorkErrorAction is handed to the service for network failures. Other errors reach
        // subscribe and are only printed with the getProductLogistics_ tag. The compose step binds
        // the subscription to this view model's lifecycle, and unsubscription happens on the main
        // thread.
        OrderService.getLogistics(orderSn, onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new LogisticsNonNullFilter(this))
                .doOnNext(new LogisticsResultAction(this))
                .doOnCompleted(new LogisticsCompletedAction(this))
                .compose(RxVMLifecycle.<LogisticsDTO>bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("getProductLogistics_"));
    }

    /**
     * 创建物流信息模型
     *
     * @param logisticsDTO 物流信息数据
     * @return 物流信息模型
     */
    final LogisticsHeaderViewModel buildLogisticsItem(LogisticsDTO logisticsDTO) {
        // Reads only the carrier name, dispatch place and tracking number. The caller passes only
        // results that LogisticsNonNullFilter let through, so logisticsDTO is non-null here.
        return new LogisticsHeaderViewModel()
                .setCompany(logisticsDTO.getComName())
                .setLocation(logisticsDTO.getDeliverPlace())
                .setTrackingNumber(logisticsDTO.getNu());
    }
}
