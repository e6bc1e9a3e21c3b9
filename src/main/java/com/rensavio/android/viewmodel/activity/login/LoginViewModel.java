/*
 * Login screen built on a refresh list whose refresh gesture and loading view are turned off, so
 * it acts as a plain form. It shows a header with back, title and register link, then a login form
 * item and a login button. The useCodeLogin property switches the second field between password
 * and SMS code in both validation and the request. The button runs checkInput, which calls
 * requestLogin only on valid input. Success then goes through onLoginSuccess, which saves the
 * user, notifies listeners and navigates after a delay.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.api2.LoginService;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Tasks;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 登录页面
 */

public class LoginViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Starts false, meaning password login. The form item receives this same instance, so any
     * change it makes is seen by checkInput and requestLogin.
     */
    public RxProperty<Boolean> useCodeLogin = new RxProperty<>(false);
    private CommonButtonViewModel loginButton;
    private com.rensavio.android.viewmodel.item.LoginViewModel loginItem;


    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup header) {
        super.initHeader(header);
        ViewModelHelper.bind(header, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.login)))
                .addCenterModel(new ItemHeaderViewModel()
                        .setTitle(getStrings(R.string.register))
                        .setMarginRes(R.dimen.dp_10)
                        .setColorRes(R.color.white)
                        .setClickAction(new RegisterLinkAction(this)))
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        // Refresh and the loading view are disabled because the page shows only a form, and the
        // list is stretched to fill its frame.
        getSwipeRefreshLayout().setEnabled(false);
        getLoadingView().setVisibility(View.GONE);
        getRecyclerView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getRecyclerView().setBackgroundResource(R.color.ebebeb);
        initItems();
    }

    private void initItems() {
        loginItem = new com.rensavio.android.viewmodel.item.LoginViewModel(useCodeLogin);
        loginButton = new CommonButtonViewModel(getStrings(R.string.login), createLoginAction());
        getAdapter().add(loginItem);
        getAdapter().add(loginButton);
    }

    /**
     * 登录成功，进行跳转
     */
    final void onLoginSuccess(UserEntity user) {
        // The user is stored before the two bus events are sent; the unread-count event carries 0.
        UserModel.getInstance().saveUser(user);
        AppContext.getApp().initQiyu();
        RxBus.getDefault().send(this, "user_login_success_event");
        RxBus.getDefault().send(0, "user_unreadCount_event");
        LoadingHelper.hideMaterLoading();
        UIHelper.snackBar(getRootView(), getStrings(R.string.hint_login_success));
        // The 500 ms delay leaves the success snackbar on screen before LoginNavigateAction
        // finishes this activity.
        Tasks.handler().postDelayed(new LoginNavigateAction(this), 500);
    }

    private Action0 createLoginAction() {
        return new LoginClickAction(this);
    }

    /**
     * 验证正确性
     */
    final void checkInput() {
        // Does nothing until the form item exists. Checks stop at the first failure: empty phone,
        // phone failing Regs.isMobile, then empty second field. For that last case, the message
        // asks for a code when useCodeLogin is true and for a password otherwise.
        if (loginItem != null) {
            if (Strings.isEmpty(loginItem.phone.get())) {
                UIHelper.snackBar(getRootView(), getStrings(R.string.hint_input_phone));
            } else if (!Regs.isMobile(loginItem.phone.get())) {
                UIHelper.snackBar(getRootView(), getStrings(R.string.phone_error));
            } else if (Strings.isEmpty(loginItem.password.get())) {
                UIHelper.snackBar(getRootView(), getStrings(useCodeLogin.getValue() ? R.string.hint_input_code : R.string.hint_input_password));
            } else {
                requestLogin();
            }
        }
    }

    /**
     * 请求登陆服务
     */
    private void requestLogin() {
        LoginParam loginParam = new LoginParam().phone(loginItem.phone.get());
        // The second field goes into the param as either a code or a password, so only one of the
        // two is set.
        if (useCodeLogin.getValue()) {
            loginParam.code(loginItem.password.get());
        } else {
            loginParam.password(loginItem.password.get());
        }
        // The dialog is shown on subscribe, and the result is held back 500 ms. The dialog is
        // hidden on the main thread when the chain is unsubscribed, through the lifecycle binding
        // or when the subscriber finishes. Errors go to the printThrowable handler.
        LoginService.register(loginParam)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LoginShowLoadingAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoginSuccessAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new LoginHideLoadingAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_login_error"));
    }


}
