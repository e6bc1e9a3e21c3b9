/*
 * Login form item that switches between password login and verification-code login. The shared
 * codeMode property drives CodeModeObserver, which clears and retypes the input and animates the
 * code area. sendEnabled drives EditableObserver, which picks the button background. Sending a
 * code calls the SMS service; SendCodeSuccessAction then disables sending and starts the countdown
 * timer, and when the timer finishes, ResetCountDownAction restores the label and re-enables
 * sending. onViewAttached must run before any send succeeds, because it creates the timer that the
 * success path starts.
 */
package com.rensavio.android.viewmodel.item;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.binding.ItemLoginBinding;
import com.rensavio.android.entity.params.SMSParam;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.login.ForgetPasswordActivity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.log.LoggerPrinter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;

public class LoginViewModel extends BaseViewModel<ViewInterface<ItemLoginBinding>> {

    private LoggerPrinter logger = new LoggerPrinter(getContext());
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("");
    /**
     * The constructor replaces this with the caller's property, so a toggle made elsewhere reaches
     * this row, and one made here reaches the caller.
     */
    public RxProperty<Boolean> codeMode = new RxProperty<>(false);
    public RxProperty<Boolean> sendEnabled = new RxProperty<>(true);
    public RxProperty<Drawable> buttonBackground = new RxProperty<>();
    /**
     * Package-private so SendCodeSuccessAction can start it. It stays null until onViewAttached
     * runs.
     */
    CountDownTimer codeTimer;
    /**
     * True until the first animation, so the starting state is applied at once instead of
     * animated.
     */
    private boolean firstRun = true;

    public LoginViewModel(RxProperty<Boolean> codeMode) {
        this.codeMode = codeMode;
    }

    @Override
    public void onViewAttached(View view) {
        // Creates the countdown timer, which writes its ticking text into sendCodeText and runs
        // ResetCountDownAction when it finishes.
        startCountDown();
        // Starts with the background that matches the initial enabled state of sendEnabled.
        buttonBackground.setValue(getDrawables(R.drawable.shape_bg_4c9bfd_corner_3dp));
        observeEditable();
        observeCodeMode();
        sendCodeText.set(getStrings(R.string.send_code));
    }

    private void startCountDown() {
        codeTimer = CommonUtils.createCountDownTimer(sendCodeText, createTimerFinishAction());
    }

    void animateVisibility(final Boolean visible) {
        // Example: after the first call, codeMode true scales llCode from 0 to 1 over 200 ms. The
        // first call uses 0 ms so the starting state appears without motion. The listener shows
        // the view at the start when opening and hides it at the end when closing.
        getView().getBinding().llCode.animate()
                .scaleX(visible ? 1.0f : 0.0f)
                .scaleY(visible ? 1.0f : 0.0f)
                .setListener(new VisibilityAnimatorListener(this, visible))
                .setDuration(firstRun ? 0 : 200)
                .start();
        firstRun = false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_login;
    }

    private Action0 createTimerFinishAction() {
        return new ResetCountDownAction(this);
    }

    private void observeEditable() {
        // The background follows sendEnabled on the main thread. Errors are printed under the
        // given tag rather than left unhandled.
        sendEnabled.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new EditableObserver(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEditable"));
    }

    private void observeCodeMode() {
        // Every codeMode value, including toggles from outside this row, is applied on the main
        // thread by CodeModeObserver.
        codeMode.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CodeModeObserver(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeCodeMode"));
    }

    public void onCodeModeToggle(View view) {
        // Only flips the shared property; CodeModeObserver does all the visible work.
        codeMode.setValue(!codeMode.getValue());
    }

    public void onForgetPasswordClick(View view) {
        // The cast requires this view model's context to be an Activity, since the result comes
        // back through it.
        RxActivityResult.startIntent((Activity) getContext(), ForgetPasswordActivity.newIntent(view.getContext()))
                .subscribe(new ForgetPasswordResultAction(this),
                        RxActions.printThrowable("_onForgetPasswordClick"));
    }

    public void onSendCodeClick(View view) {
        // Only emptiness is checked here; the phone format is not.
        if (Strings.isEmpty(phone.get())) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_input_phone));
        } else {
            // On success, SendCodeSuccessAction runs before the lifecycle binding is applied.
            // Failures are only printed, so sending stays enabled.
            SettingsService.sendSms("loginCode", new SMSParam(phone.get()))
                    .doOnNext(new SendCodeSuccessAction(this))
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .subscribe(Actions.empty(),
                            RxActions.printThrowable("_verificationClickError_"));
        }
    }

    @Override
    public void onDestroy() {
        // Ends the sendEnabled property's subscriptions and cancels a running countdown, so its
        // finish action does not fire on a destroyed row. The null check covers destruction before
        // the view was attached.
        sendEnabled.unsubscribe();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
