/*
 * Backs the payment-password dialog. The entered password lives in an observable field. The
 * confirm listener validates it and starts an asynchronous check, and four package-level action
 * classes update the shared loading flag, show errors, and on success run the callback and dismiss
 * the dialog. onSuccess and loading are package-private so those helper classes can read and set
 * them. Each listener getter creates a new handler tied to this instance.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.binding.DialogPaymentPasswordCheckBinding;
import com.rensavio.android.entity.params.PasswordParam;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.DialogInterface;
import io.galvafen.utils.common.ToastHelper;
import io.galvafen.utils.util.Strings;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description: 支付密码VM
 */
public class PaymentPasswordViewModel extends BaseViewModel<DialogInterface<DialogPaymentPasswordCheckBinding>> {
    private ObservableField<String> password = new ObservableField<>();
    Action0 onSuccess;
    ObservableBoolean loading = new ObservableBoolean(false);

    public PaymentPasswordViewModel(Action0 onSuccess) {
        this.onSuccess = onSuccess;
    }


    /**
     * Returns false and shows a toast when the password is null or empty, and it also clears
     * loading so no progress state is left. Otherwise it returns true.
     */
    final boolean validatePassword() {
        boolean result = true;
        if (Strings.isEmpty(password.get())) {
            ToastHelper.showMessage(getContext(), getStrings(R.string.hint_empty_payment_password));
            loading.set(false);
            result = false;
        }
        return result;
    }

    /**
     * The request is delayed 500 ms and runs on an io thread. doOnSubscribe sits below
     * subscribeOn, so loading is set on the subscribing thread, and observeOn moves the next,
     * completed and error steps to the main thread. Subscribe's error handler catches errors after
     * doOnError has already shown them, so they are not rethrown.
     */
    final void submitPassword() {
        UserApi.verifyPassword(new PasswordParam().setPassword(password.get()))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new PaymentCheckStartAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PaymentCheckNextAction(this))
                .doOnCompleted(new PaymentCheckCompletedAction(this))
                .doOnError(new PaymentCheckErrorAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printVariable("checkPaymentPassword_"));
    }

    public View.OnClickListener getDismissClickListener() {
        return new PaymentPasswordDismissListener(this);
    }

    public View.OnClickListener getConfirmClickListener() {
        return new PaymentPasswordConfirmListener(this);

    }

    public View.OnClickListener getForgetPasswordClickListener() {
        return new ForgetPaymentPasswordListener(this);

    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableField<String> getPassword() {
        return password;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_payment_password_check;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
