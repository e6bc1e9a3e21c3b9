/*
 * Screen view model for the message center, built on the pull-to-refresh recycler base. Attaching
 * the view and refreshing both run the same load: the DTO is fetched on the io scheduler, dropped
 * if null, turned into three summary rows on the main thread, and the empty view is toggled on
 * completion. The stream is bound to this view model's lifecycle through RxVMLifecycle.
 */
package com.rensavio.android.viewmodel.activity.notification;

import android.app.Activity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class MessageCenterViewModel extends RecyclerRefreshViewModel {

    @Override
    public void initHeader(android.view.ViewGroup container) {
        super.initHeader(container);

        IncludeHeaderViewModel vm = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.message_center)))
                .build();
        ViewModelHelper.bind(container, vm);
    }


    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        loadMessageCenter();
    }

    @Override
    public void onViewAttached(View view) {
        loadMessageCenter();
    }

    private void loadMessageCenter() {
        // Network failures are reported through onNetWorkErrorAction and other errors are only
        // printed; the rows are built in doOnNext, so the subscriber's onNext is left empty.
        UserApi.fetchMessageCenter(onNetWorkErrorAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new MessageCenterFilter(this))
                .doOnNext(new MessageCenterItemsAction(this))
                .doOnCompleted(new MessageCenterCompletedAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }
}
