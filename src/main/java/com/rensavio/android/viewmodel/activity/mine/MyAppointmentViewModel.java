/*
 * Shows the user's appointments in a refreshable, paged list. Attaching the view, pulling to
 * refresh and loading more all go through getMyAppointments. That method fetches one page from
 * AppointmentService, wraps each non-null entity in an AppointmentViewModel2, and hands the
 * finished list with its page DTO to onAddViewModel. The mPageDTO field carries the page from the
 * flatMap step to the doOnNext step, so it belongs to a single request at a time. The empty state
 * and the network-error state are both drawn with CommonEmptyViewModel.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.AppointmentService;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.viewmodel.item.AppointmentViewModel2;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;

import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;

public class MyAppointmentViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    /**
     * Holds the page of the request in flight so that doOnNext can pass it to onAddViewModel; it
     * is reset to null each time a request starts.
     */
    PageDTO mPageDTO; // 临时变量存储返回的pageDto

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initEmpty(ViewGroup container) {
        ViewModelHelper.bind(container, this,
                new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.MY_APPOINTMENT));
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR,getRetryClick());
    }

    @Override
    public void initHeader(ViewGroup container) {
        ViewModelHelper.bind(container, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.my_appointment)))
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        getMyAppointments();
    }

    private void getMyAppointments() {
        // Cleared first so that a page rejected by the first filter leaves null here rather than
        // the page from the previous request.
        mPageDTO = null;
        // If the page is null or has no data, the first filter drops it and toList still emits an
        // empty list, so onAddViewModel then receives a null page and no items. The chain is bound
        // to this view model's lifecycle before subscribing, and errors are only logged.
        AppointmentService.getAppointments(getPage(), onNetWorkErrorAction())
                .filter(new Func1<PageDTO<AppointmentEntity>, Boolean>() {
                    @Override
                    public Boolean call(PageDTO<AppointmentEntity> pageDTO) {
                        return pageDTO != null && Collections.isNotEmpty(pageDTO.getData());
                    }
                })
                .flatMap(new Func1<PageDTO<AppointmentEntity>, Observable<AppointmentEntity>>() {
                    @Override
                    public Observable<AppointmentEntity> call(PageDTO<AppointmentEntity> pageDTO) {
                        mPageDTO = pageDTO;
                        return Observable.from(pageDTO.getData());
                    }
                })
                .filter(new Func1<AppointmentEntity, Boolean>() {
                    @Override
                    public Boolean call(AppointmentEntity appointmentEntity) {
                        return appointmentEntity != null;
                    }
                })
                .map(new Func1<AppointmentEntity, AppointmentViewModel2>() {
                    @Override
                    public AppointmentViewModel2 call(AppointmentEntity appointmentEntity) {
                        return new AppointmentViewModel2(appointmentEntity);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<AppointmentViewModel2>>() {
                    @Override
                    public void call(List<AppointmentViewModel2> list) {
                        // toList emits only after the source completes, so flatMap has already
                        // stored the page in mPageDTO by the time this runs.
                        onAddViewModel(mPageDTO, list);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The completion can arrive after the view is gone, so the empty-view
                        // toggle runs only while the view is still attached.
                        if (isAttach()){
                            toggleEmptyView();
                        }
                    }
                })
                .compose(RxVMLifecycle.<List<AppointmentViewModel2>, MyAppointmentViewModel>bindViewModel(this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("get_my_appointments_error"));
    }


    /**
     * Unlike onRefresh, this does not call initPage, so the fetch uses whatever page getPage()
     * currently reports.
     */
    @Override
    public void onLoadMore() {
        getMyAppointments();
    }

    @Override
    public void onRefresh() {
        // initPage runs after the base refresh and before the fetch, so the request reads the page
        // it sets.
        super.onRefresh();
        initPage();
        getMyAppointments();
    }
}
