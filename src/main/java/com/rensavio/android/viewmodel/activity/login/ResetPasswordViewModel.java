/*
 * Password reset screen that receives a phone and code from its creator and asks only for a new
 * password and its confirmation. Once the view attaches, it adds a form item and a submit button.
 * The button runs validateInput; when no error is reported, submitReset sends phone, code and the
 * new password through LoginService.loginWithSms. Loading shows on subscribe and hides on
 * completion, and success closes this screen and the forgot-password screen.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.LoginService;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.HeaderFooterRecyclerViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 修改密码界面，且属于忘记密码界面
 */

public class ResetPasswordViewModel extends HeaderFooterRecyclerViewModel {
    private com.rensavio.android.viewmodel.item.ResetPasswordViewModel formItem;
    private CommonButtonViewModel submitButton;
    /**
     * Phone and code come from the constructor and are sent unchanged with the new password; this
     * class never edits them.
     */
    private String phone;
    private String code;

    public ResetPasswordViewModel(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onCreateHeader(ViewGroup header) {
        super.onCreateHeader(header);
        ViewModelHelper.bind(header, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.reset_password)))
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        getEmptyView().setVisibility(View.GONE);
        getRecyclerView().setBackgroundResource(R.color.ebebeb);
        getAdapter().add(formItem = new com.rensavio.android.viewmodel.item.ResetPasswordViewModel());
        initItems();
    }

    /**
     * Returns true so validateInput can show a message and report an error in one return
     * statement.
     */
    private boolean showMessage(@StringRes int message) {
        UIHelper.snackBar(getRootView(), getStrings(message));
        return true;
    }

    private void initItems() {
        submitButton = new CommonButtonViewModel(getStrings(R.string.reset_password), new ResetSubmitAction(this));
        getAdapter().add(submitButton);
    }

    final void submitReset() {
        LoginService.loginWithSms(new LoginParam().phone(phone).code(code).password(getNewPassword()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ResetShowLoadingAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ResetSuccessAction(this))
                .doOnCompleted(new ResetHideLoadingAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("reset_login_password_error"));
    }

    /**
     * 新密码输入校验，有误时返回 true
     */
    final boolean validateInput() {
        // Returns true on error. A missing form item or an empty password shows
        // new_password_empty, and a password that differs from confirmPassword shows
        // password_not_confirm. The null check comes first, so getNewPassword is not reached while
        // formItem is null.
        if (formItem == null || Strings.isEmpty(getNewPassword())) {
            return showMessage(R.string.new_password_empty);
        } else if (!Strings.isEquals(getNewPassword(), formItem.confirmPassword.getValue())) {
            return showMessage(R.string.password_not_confirm);
        }
        return false;
    }

    /**
     * Reads the form item without a null check, so callers must make sure it exists, as
     * validateInput does.
     */
    private String getNewPassword() {
        return formItem.password.getValue();
    }
}
