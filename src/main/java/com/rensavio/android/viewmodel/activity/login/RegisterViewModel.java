/*
 * Registration screen: a header with a back button and a title, then a form item and a register
 * button added once the view attaches. The button runs validateInput, which returns true only for
 * a complete form. submitRegister then sends phone, password and code through LoginService and
 * shows a loading dialog on subscribe. A returned user goes to RegisterSuccessAction, which treats
 * it as logged in and closes the screens.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.LoginService;
import com.rensavio.android.entity.params.LoginParam;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.HeaderFooterRecyclerViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;

import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 注册
 */

public class RegisterViewModel extends HeaderFooterRecyclerViewModel {
    private CommonButtonViewModel registerButton;
    /**
     * Created in initItems on attach. validateInput returns false while it is null, but
     * submitRegister reads it without a check, so submitRegister must only follow a passing
     * validation.
     */
    private com.rensavio.android.viewmodel.item.RegisterViewModel formItem;


    @Override
    public void onViewAttached(View view) {
        getEmptyView().setVisibility(View.GONE);
        getRecyclerView().setBackgroundResource(R.color.ebebeb);
        initItems();
    }

    @Override
    public void onCreateHeader(ViewGroup header) {
        super.onCreateHeader(header);
        ViewModelHelper.bind(header, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.register)))
                .build());
    }


    /**
     * 注册页面初始化
     */
    private void initItems() {
        formItem = new com.rensavio.android.viewmodel.item.RegisterViewModel(true);
        getAdapter().add(formItem);
        registerButton = new CommonButtonViewModel(getStrings(R.string.register), createRegisterAction(), true);
        getAdapter().add(registerButton);
    }

    /**
     * 注册动作
     */
    private Action0 createRegisterAction() {
        return new RegisterSubmitAction(this);
    }

    /**
     * 对注册页面的表单内容进行验证
     */
    final boolean validateInput() {
        // Checks stop at the first failure and show its message: empty phone, phone failing
        // Regs.isMobile, empty verification code, then empty secondaryText. For example, a valid
        // phone and code with no secondaryText shows hint_input_password and returns false.
        if (formItem == null) {
            return false;
        } else if (Strings.isEmpty(formItem.phone.get())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_input_phone));
        } else if (!Regs.isMobile(formItem.phone.get())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.phone_error));
        } else if (Strings.isEmpty(formItem.verificationCode.get())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_input_code));
        } else if (Strings.isEmpty(formItem.secondaryText.get())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_input_password));
        } else {
            return true;
        }
        return false;
    }

    final void submitRegister() {
        // secondaryText is sent as the password, and errors go to the printThrowable handler
        // tagged _register.
        LoginService.login(new LoginParam().phone(formItem.phone.get()).password(formItem.secondaryText.get()).code(formItem.verificationCode.get()))
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new RegisterSuccessAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_register"));
    }
}
