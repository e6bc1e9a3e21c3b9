/*
 * Shows an appointment menu with two entries. One opens the detail screen in make mode and waits
 * for its result, and the other opens the list of the user's appointments. Refresh and the loading
 * view are off because the list is fixed.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.view.activity.mine.AppointmentDetailActivity;
import com.rensavio.android.view.activity.mine.MyAppointmentActivity;
import com.rensavio.android.viewmodel.item.AppointmentItemViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.UIHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppointmentViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {

    private void initView() {
        getLoadingView().setVisibility(View.GONE);
        getSwipeRefreshLayout().setEnabled(false);
        // Items are added in display order: making an appointment first, then my appointments.
        getAdapter().add(new AppointmentItemViewModel(toMakeAppointment(), getStrings(R.string.make_appointment)));
        getAdapter().add(new AppointmentItemViewModel(toMyAppointment(), getStrings(R.string.my_appointment)));
        getAdapter().notifyDataSetChanged();
    }

    private Action0 toMakeAppointment() {
        return new Action0() {
            @Override
            public void call() {
                // Passing null makes the detail screen start in make mode. The result is observed
                // on the main thread so the snackbar can be shown there. Only result code 222,
                // which AppointmentDetailViewModel sets after a successful submit, triggers the
                // success message, so any other result shows nothing.
                RxActivityResult.startIntent((Activity) getContext(), AppointmentDetailActivity.newIntent(getContext(), null))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ActivityResult>() {
                            @Override
                            public void call(ActivityResult result) {
                                if (result.getResultCode() == 222) {
                                    UIHelper.snackBar(getRootView(), getStrings(R.string.apply_appointment_success));
                                }
                            }
                        });
            }
        };
    }

    private Action0 toMyAppointment() {
        return new Action0() {
            @Override
            public void call() {
                // Opens the list screen without waiting for any result.
                getContext().startActivity(MyAppointmentActivity.createIntent(getContext()));
            }
        };
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initHeader(ViewGroup include) {
        // Same header layout as the detail screen: a back button on the left and a fixed
        // appointment title on the right.
        ViewModelHelper.bind(include, this,
                new IncludeHeaderViewModel.Builder()
                        .setBackgroundRes(R.color.fd4c5b)
                        .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                        .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.appointment)))
                        .build());
    }

    @Override
    public void onViewAttached(View view) {
        initView();
    }
}
