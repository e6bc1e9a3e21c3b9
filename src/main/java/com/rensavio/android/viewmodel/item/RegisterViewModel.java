/*
 * Registration form section holding the phone number, verification code and send-button text as
 * observable fields. Sending a code checks the phone number locally, then calls the SMS service
 * with the "registerCode" type and hands each response to SendCodeSuccessAction2. The countdown
 * timer is built on attach around sendButtonText and a finish action, and is cancelled on destroy.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.binding.ItemRegisterBinding;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.util.CommonUtils;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;

import rx.functions.Action0;
import rx.functions.Actions;

/**
 * 注册区域
 */
public class RegisterViewModel extends BaseViewModel<ViewInterface<ItemRegisterBinding>> {

    /**
     * Null until the view attaches; onDestroy checks for this.
     */
    CountDownTimer countDownTimer;
    public boolean codeEnabled = true;

    public ObservableField<String> phone = new ObservableField<>("");                           //手机号码
    public ObservableField<String> verificationCode = new ObservableField<>("");               //验证码
    public ObservableField<String> secondaryText = new ObservableField<>("");                   //标签提示
    public ObservableField<String> sendButtonText = new ObservableField<>("");                  //发送按钮文字
    public RxProperty<Boolean> sendEnabled = new RxProperty<>(true);  // 发送按钮状态

    public RegisterViewModel(boolean codeEnabled) {
        this.codeEnabled = codeEnabled;
    }

    /**
     * 倒计时完成
     *
     * @return Action0
     */
    private Action0 createTickAction() {
        return new CountDownFinishAction(this);
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode() {
        // An empty or non-mobile phone number shows a snackbar and sends no request.
        if (Strings.isEmpty(phone.get()) || !Regs.isMobile(phone.get())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.phone_error));
        } else {
            // The request is composed with RxVMLifecycle.bindViewModel(this); errors are only
            // printed, under the tag given here.
            SettingsService.sendSms("registerCode", new SMSParam(phone.get()))
                    .doOnNext(new SendCodeSuccessAction2(this))
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .subscribe(Actions.empty(), RxActions.printThrowable("_verificationClickError_"));
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_register;
    }

    @Override
    public void onDestroy() {
        // Releases the send-enabled property and stops any running countdown before the base class
        // tears down.
        sendEnabled.unsubscribe();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewAttached(View view) {
        sendButtonText.set(getStrings(R.string.send_code));
        // A new timer is created on each attach, replacing the reference to any earlier one.
        countDownTimer = CommonUtils.createCountDownTimer(sendButtonText, createTickAction());
    }
}
