/*
 * Backs a password-editing item with new password, confirmation and SMS code fields. The
 * visibility toggles switch the fields between visible and masked password input and keep the
 * cursor at the end of the text, while package-level watchers set hasPassword, hasCode and
 * hasConfirm as text changes. sendSmsCode requests a code for the user's phone; SendSmsCallback
 * then disables sending and starts countDownTimer, whose reset action, ResetSendCodeAction,
 * restores the button text and re-enables sending. The timer is built in onViewAttached and
 * cancelled in onDestroy.
 */
package com.rensavio.android.viewmodel.item.password;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.binding.ItemEditPwdBinding;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.activity.mine.EditPwdViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action0;
import rx.functions.Actions;

public class EditPwdVModel extends BaseViewModel<ViewInterface<ItemEditPwdBinding>> {

    public RxProperty<String> password = new RxProperty<>("");
    public ObservableBoolean hasPassword = new ObservableBoolean(false);
    public ObservableBoolean hasCode = new ObservableBoolean(false);
    public ObservableBoolean hasConfirm = new ObservableBoolean(false);
    /**
     * setEditing can replace this, so the edit state is shared with the caller's property.
     */
    public RxProperty<Boolean> editing = new RxProperty<>(false);
    public RxProperty<Boolean> sendEnabled = new RxProperty<>(true);
    public ObservableBoolean pwdVisible = new ObservableBoolean(false);
    public ObservableBoolean confirmVisible = new ObservableBoolean(false);
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> confirmPwd = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("");

    private EditPwdViewModel.PwdType pwdType;
    /**
     * Null until onViewAttached; SendSmsCallback starts it, so sending a code needs the view
     * attached first.
     */
    CountDownTimer countDownTimer;

    private String savedCode;

    public EditPwdVModel(EditPwdViewModel.PwdType pwdType) {
        this.pwdType = pwdType;
    }

    private Action0 resetSendCodeAction() {
        return new ResetSendCodeAction(this);
    }

    /**
     * LOGIN maps to "resetCode"; every other pwd type maps to "payCode".
     */
    private String getCodeType() {
        return pwdType == EditPwdViewModel.PwdType.LOGIN ? "resetCode" : "payCode";
    }

    public EditPwdVModel setEditing(RxProperty<Boolean> editing) {
        this.editing = editing;
        return this;
    }

    /**
     * Flips the flag, then, only while a view is attached, switches etPassword between visible and
     * masked input and moves the cursor to the end. Example: password "abc12" puts the cursor at
     * 5; an empty password puts it at 0.
     */
    public void togglePwdVisible() {
        pwdVisible.set(!pwdVisible.get());
        if (isAttach()) {
            getView().getBinding().etPassword
                    .setInputType((pwdVisible.get() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)));
            getView().getBinding().etPassword.setSelection(Strings.isEmpty(password.getValue())
                    ? 0 : getView().getBinding().etPassword.getText().toString().length());
        }
    }

    public void toggleConfirmVisible() {
        confirmVisible.set(!confirmVisible.get());
        refreshPwdInputType();
        if (isAttach()) {
            getView().getBinding().etConfirm
                    .setInputType((confirmVisible.get() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)));
            getView().getBinding().etConfirm.setSelection(Strings.isEmpty(getPwdText())
                    ? 0 : getView().getBinding().etConfirm.getText().toString().length());
        }
    }

    private void refreshPwdInputType() {
        if (isAttach()) {
            getView().getBinding().etConfirm
                    .setInputType((pwdVisible.get() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)));
            getView().getBinding().etConfirm.setSelection(Strings.isEmpty(getPwdText())
                    ? 0 : getView().getBinding().etConfirm.getText().toString().length());
        }
    }

    /**
     * Sends to the phone number held by UserModel; SendSmsCallback runs on each response, and
     * errors are only printed.
     */
    public void sendSmsCode() {
        SMSParam params = new SMSParam(UserModel.getInstance().getPhone().getValue());
        SettingsService.sendSms(getCodeType(), params)
                .doOnNext(new SendSmsCallback(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_sendSmsCodeError_"));
    }

    /**
     * The code is saved only when leaving edit mode, that is when editing was true before the
     * flip. The inputs are then cleared and any field left visible is toggled back, so the next
     * session starts masked. clearInputs writes to the view, so this needs an attached view.
     */
    public void toggleEditing() {
        if (editing.getValue()) {
            savedCode = code.get();
        }
        editing.setValue(!editing.getValue());
        clearInputs();
        if (pwdVisible.get()) {
            togglePwdVisible();
        }
        if (confirmVisible.get()) {
            toggleConfirmVisible();
        }
    }

    public void clearInputs() {
        clearPassword();
        clearConfirm();
    }

    public TextViewBindingAdapter.AfterTextChanged getPwdWatcher() {
        return new PwdInputWatcher(this);
    }

    public TextViewBindingAdapter.AfterTextChanged getCodeWatcher() {
        return new CodeInputWatcher(this);
    }

    public TextViewBindingAdapter.AfterTextChanged getConfirmWatcher() {
        return new ConfirmInputWatcher(this);
    }

    public void clearCode() {
        this.code.set("");
    }

    public void clearPassword() {
        this.password.setValue("");
    }

    /**
     * Unlike clearPassword, this writes straight to the view and so needs it attached.
     */
    public void clearConfirm() {
        getView().getBinding().etConfirm.setText("");
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_pwd;
    }

    /**
     * Sets the initial send-button text from resources and builds the timer that updates
     * sendCodeText and runs ResetSendCodeAction as its reset action.
     */
    @Override
    public void onViewAttached(View view) {
        sendCodeText.set(getStrings(R.string.send_code));
        countDownTimer = CommonUtils.createCountDownTimer(sendCodeText, resetSendCodeAction());
    }

    /**
     * Returns the confirmation field's text, or an empty string when no view is attached.
     */
    public String getPwdText() {
        return !isAttach() ? "" : getView().getBinding().etConfirm.getText().toString();
    }

    /**
     * Cancels any running countdown so it stops updating this model, then runs the base teardown.
     */
    @Override
    public void onDestroy() {
        sendEnabled.unsubscribe();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
