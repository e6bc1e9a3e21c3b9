/*
 * Shows a form with a password entry item and a confirm button; pull-to-refresh is disabled. If
 * the entry is empty, confirm shows a snackbar and sends nothing. Otherwise setPayPwd passes the
 * text to UserApi.fetchUserByName after a 500 ms delay while a loading dialog is shown. On a
 * result, it marks the cached user as having a pay password, saves it, sets result code 666 and
 * finishes the activity. mEnterPwdVModel is assigned in initView, so getNewPassword depends on
 * onViewAttached having run first.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.viewmodel.item.password.EnterPwdVModel;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class SetPayPwdViewModel extends RecyclerRefreshViewModel {


    /**
     * Null until initView runs; getNewPassword throws a NullPointerException if it is called
     * earlier.
     */
    private EnterPwdVModel mEnterPwdVModel;


    @Override
    public void onViewAttached(View view) {
        initView();
    }

    private void initView() {
        // The list is a fixed form, so the swipe gesture is turned off.
        getSwipeRefreshLayout().setEnabled(false);
        // Order matters for display: the entry item comes first and the confirm button below it.
        getAdapter().add(mEnterPwdVModel = new EnterPwdVModel());
        getAdapter().add(new CommonButtonViewModel(getStrings(R.string.menu_confirm), buttonAction()));
        // A single notify after both adds refreshes the rows.
        getAdapter().notifyDataSetChanged();
        toggleEmptyView();
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup vg) {
        ViewModelHelper.bind(vg, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.set_pay_pwd))).build());
    }

    /**
     * 获取新密码
     */
    private String getNewPassword() {
        // Reads the entry item's pwdText property when confirm is tapped, not a stored copy.
        return mEnterPwdVModel.pwdText.getValue();
    }

    private Action0 buttonAction() {
        return new Action0() {
            @Override
            public void call() {
                // An empty entry stops here, so no request or loading dialog starts.
                if (isNewPwdEmpty()) {
                    UIHelper.snackBar(getRootView(), getStrings(R.string.pay_pwd_empty));
                    return;
                }
                setPayPwd();
            }
        };
    }


    final boolean isNewPwdEmpty() {
        return Strings.isEmpty(getNewPassword());
    }

    /**
     * 设置支付密码
     */
    final void setPayPwd() {
        // The request runs on the io scheduler, and the success and completion steps run on the
        // main thread.
        UserApi.fetchUserByName(getNewPassword())
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.hint_Loading));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<UserEntity>() {
                    @Override
                    public void call(UserEntity response) {
                        // Sets the cached user's flag to "1" and saves it, so later reads of
                        // UserModel see that a pay password exists.
                        UserEntity user = UserModel.getInstance().getUser();
                        user.setHasPayPassword("1");
                        UserModel.getInstance().saveUser(user);
                        ((Activity) getContext()).setResult(666);
                        ((Activity) getContext()).finish();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Hides the loading dialog only while still attached; completion comes
                        // after finish has already run in doOnNext.
                        if (isAttach()) {
                            LoadingHelper.hideMaterLoading();
                        }
                    }
                })
                .compose(RxVMLifecycle.<UserEntity>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }
}
