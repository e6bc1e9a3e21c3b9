/*
 * Dialog around a PaymentPasswordViewModel. The no-argument callback from the constructor is
 * passed to that view model when createViewModel builds it.
 */
package com.rensavio.android.view.dialog;

import android.content.Context;

import com.rensavio.android.viewmodel.reuse.PaymentPasswordViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelDialog;

import rx.functions.Action0;

public class VoidCallbackDialog extends ViewModelDialog {

    private Action0 callback;

    public VoidCallbackDialog(Context context, Action0 callback) {
        super(context);
        this.callback = callback;
    }

    public PaymentPasswordViewModel newViewModel() {
        return new PaymentPasswordViewModel(callback);
    }

    public void bindViewModel(PaymentPasswordViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    /**
     * Unlike the other dialogs here, this one is not full screen, and it does not override
     * isChangeDialogAnimation.
     */
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((PaymentPasswordViewModel) model);
    }
}
