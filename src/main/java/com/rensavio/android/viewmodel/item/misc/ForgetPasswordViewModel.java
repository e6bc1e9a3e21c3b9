/*
 * Drives the forgot-password form. Three text watchers keep phoneFilled, passwordFilled and
 * codeFilled in step with the inputs, and the two eye toggles flip visibility flags and switch the
 * bound EditText input types to match. sendResetCode asks SettingsService for an SMS code, and
 * each emitted result runs SendCodeResultAction, which turns sendEnabled off and starts
 * countDownTimer. SendCodeResetAction is handed to that timer when it is built, and it restores
 * the send_code label and turns sendEnabled back on. The timer is built only in onViewAttached, so
 * the view must be attached before a send result arrives, and onDestroy cancels it.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.binding.ForgetPasswordBinding;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.util.CommonUtils;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;
import rx.functions.Actions;

/**
 * forget password
 */
public class ForgetPasswordViewModel extends BaseViewModel<ViewInterface<ForgetPasswordBinding>> {
    /**
     * CountDownTimer For Code
     */
    CountDownTimer countDownTimer;

    /**
     * 手机号码是否已经存在
     */
    public ObservableBoolean phoneFilled = new ObservableBoolean(false);

    /**
     * 登录密码是否存在
     */
    public ObservableBoolean passwordFilled = new ObservableBoolean(false);

    /**
     * 验证码是否输入
     */
    public ObservableBoolean codeFilled = new ObservableBoolean(false);

    /**
     * 是否可以发送验证码
     */
    public RxProperty<Boolean> sendEnabled = new RxProperty<>(true);


    /**
     * 密码是否可见
     */
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);

    /**
     * 密码可见
     */
    public ObservableBoolean repeatPasswordVisible = new ObservableBoolean(false);

    /**
     * 手机号码
     */
    public ObservableField<String> phone = new ObservableField<String>("");


    /**
     * 密码
     */
    public ObservableField<String> password = new ObservableField<String>("");


    /**
     * 验证码
     */
    public ObservableField<String> code = new ObservableField<String>("");

    /**
     * enter your psw again
     */
    public ObservableField<String> repeatPassword = new ObservableField<String>("");

    /**
     * 发送验证码按钮文本
     */
    public ObservableField<String> sendCodeText = new ObservableField<>("");


    //============================================================= operator start ===========================================================


    //============================================================= eye start ===========================================================
    /**
     * toggle password visible
     */
    public void togglePasswordVisible() {
        // Flip the flag first, because the input type below is derived from the new value.
        passwordVisible.set(!passwordVisible.get());
        // Without an attached view only the flag changes and no EditText is touched.
        if (isAttach()) {
            // Variation flags take effect only with TYPE_CLASS_TEXT ORed in. When visible is true
            // the text shows plainly; otherwise the characters are masked.
            getView().getBinding().etPassword.setInputType((passwordVisible.get() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * toggle repeatPassword visible
     */
    public void toggleRepeatPasswordVisible() {
        // Same order as the password toggle: the flag flips first, then the type is read from it.
        repeatPasswordVisible.set(!repeatPasswordVisible.get());
        if (isAttach()) {
            // Applies to etRepeatPassword only, so the two fields switch visibility independently
            // of each other.
            getView().getBinding().etRepeatPassword.setInputType((repeatPasswordVisible.get() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);
        }
    }
    //============================================================= eye end ===========================================================


    //============================================================= text watcher start ===========================================================

    /**
     * send code for getting [reset password] code
     */
    public void sendResetCode() {
        // Builds the request from the phone value as it stands at the moment of the call. The
        // phoneFilled flag is not consulted here.
        SMSParam param = new SMSParam(phone.get());
        // The "resetCode" key goes to sendSms with the param. Results run SendCodeResultAction,
        // and the chain is composed with this view model's lifecycle binding. Errors go only to
        // the tagged printThrowable action, so sendEnabled keeps its current value on failure.
        SettingsService.sendSms("resetCode", param)
                .doOnNext(new SendCodeResultAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_sendSmsCodeError_"));
    }


    /**
     * Each call builds a new watcher, and every one of them writes into this view model's
     * phoneFilled flag.
     */
    public TextViewBindingAdapter.AfterTextChanged phoneWatcher() {
        return new PhoneTextWatcher(this);
    }

    /**
     * Returns a fresh watcher bound to passwordFilled. It does not watch the repeat-password
     * field.
     */
    public TextViewBindingAdapter.AfterTextChanged passwordWatcher() {
        return new PasswordTextWatcher(this);
    }

    /**
     * Returns a fresh watcher bound to codeFilled.
     */
    public TextViewBindingAdapter.AfterTextChanged codeWatcher() {
        return new CodeTextWatcher(this);
    }
    //============================================================= text watcher end ===========================================================

    /**
     * clear the password
     */
    public void clearPassword() {
        // Clears the field value only; the passwordFilled flag is changed only by the watcher.
        password.set("");
    }

    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.item_forget_password;
    }

    @Override
    public void onViewAttached(View view) {
        // The label is reset to send_code every time the view attaches.
        sendCodeText.set(getStrings(R.string.send_code));
        // The only place countDownTimer is assigned. It receives the same sendCodeText field
        // together with the reset action.
        countDownTimer = CommonUtils.createCountDownTimer(sendCodeText, createSendCodeAction());
    }

    private Action0 createSendCodeAction() {
        // A new reset action is created per timer, holding this view model.
        return new SendCodeResetAction(this);
    }

    //============================================================= init end ===========================================================


    /**
     * clear the code edit
     */
    public void clearCode() {
        // Empties the code value; codeFilled follows only through the watcher.
        code.set("");
    }

    public void clearRepeatPassword() {
        // Unlike clearPassword and clearCode, which set fields, this writes to the bound EditText
        // directly and skips the isAttach check used by the toggles.
        getView().getBinding().etRepeatPassword.setText("");
    }

    //============================================================= operator end ===========================================================
    @Override
    public void onDestroy() {
        // Stop sendEnabled before the base teardown.
        sendEnabled.unsubscribe();

        // countDownTimer stays null if the view was never attached, which is why it is checked
        // here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Base cleanup runs last, after this class's own resources are released.
        super.onDestroy();
    }

}
