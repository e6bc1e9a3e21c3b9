/*
 * Forgot-password screen built as a header/footer list: a header with a back button and a title,
 * then a form item and a reset button added once the view attaches. The button runs validateInput,
 * and only an error-free form reaches submitReset. submitReset sends the form through
 * LoginService.loginWithSms off the main thread and shows a loading dialog. On success,
 * ForgetSuccessAction returns RESULT_OK and closes the activity; on completion, the dialog is
 * hidden.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.LoginService;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.HeaderFooterRecyclerViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 忘记密码页面
 */

public class ForgetPasswordViewModel extends HeaderFooterRecyclerViewModel {

    /**
     * Created in onViewAttached. Both submitReset and validateInput read its fields, so neither
     * may run before attach.
     */
    private com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel formItem;
    private CommonButtonViewModel submitButton;


    @Override
    public void onCreateHeader(ViewGroup header) {
        super.onCreateHeader(header);
        ViewModelHelper.bind(header, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.forget_password)))
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        // The list holds only the form and the button rather than loaded data, so the empty
        // placeholder is hidden.
        getEmptyView().setVisibility(View.GONE);
        getRecyclerView().setBackgroundResource(R.color.ebebeb);
        getAdapter().add(formItem = new com.rensavio.android.viewmodel.item.misc.ForgetPasswordViewModel());
        initButton();
    }


    private void showMessage(@StringRes int message) {
        UIHelper.snackBar(getRootView(), getStrings(message));
    }

    private void initButton() {
        submitButton = new CommonButtonViewModel(getStrings(R.string.reset_password), new ForgetPasswordSubmitAction(this), true);
        getAdapter().add(submitButton);
    }

    /**
     * 密码重置
     */
    final void submitReset() {
        // Four form fields go into the param. The loading dialog appears on subscribe, and results
        // are handled on the main thread. The lifecycle binding ties the subscription to this view
        // model, and errors go to the handler RxActions.printThrowable builds with this tag.
        LoginService.loginWithSms(new LoginParam().phone(formItem.phone.get()).code(formItem.password.get()).password(formItem.code.get()).check(formItem.repeatPassword.get()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ForgetSuccessAction(this))
                .doOnCompleted(new ForgetHideLoadingAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("reset_login_password_error"));
    }

    /**
     * 验证输入，有误时返回 true
     */
    final boolean validateInput() {
        // Checks run in order and stop at the first failure, which shows its message: empty phone,
        // phone failing Regs.isMobile, empty password field, then code and repeatPassword
        // differing. For example, a valid phone with an empty password field shows hint_input_code
        // and returns true.
        String phone = formItem.phone.get();
        if (Strings.isEmpty(phone)) {
            showMessage(R.string.hint_input_phone);
        } else if (!Regs.isMobile(phone)) {
            showMessage(R.string.phone_error);
        } else if (Strings.isEmpty(formItem.password.get())) {
            showMessage(R.string.hint_input_code);
        } else if (!Strings.isEquals(formItem.code.get(), formItem.repeatPassword.get())) {
            showMessage(R.string.password_not_confirm);
        } else {
            return false;
        }
        return true;
    }

}
