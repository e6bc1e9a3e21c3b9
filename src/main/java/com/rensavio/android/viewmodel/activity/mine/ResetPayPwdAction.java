/*
 * Click handler for the pay-password row, which either resets an existing pay password or sets a
 * first one.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;

import com.rensavio.android.R;
import com.rensavio.android.view.activity.mine.SetPayPwdActivity;

import io.galvafen.library.rx.RxActivityResult;

import rx.functions.Action0;

class ResetPayPwdAction implements Action0 {
    final SettingViewModel viewModel;

    ResetPayPwdAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // With a pay password the shared edit flow runs in PAY mode; without one the set screen
        // starts directly and PayPwdSetResultAction gets its result, which needs the context to be
        // an Activity.
        if (viewModel.isHasPayPassword()) {
            viewModel.toEditPassword(EditPwdViewModel.PwdType.PAY, R.string.reset_pay_pwd_complete);
        } else {
            RxActivityResult
                    .startIntent((Activity) viewModel.getContext(), SetPayPwdActivity.createIntent(viewModel.getContext()))
                    .subscribe(new PayPwdSetResultAction(ResetPayPwdAction.this));
        }
    }
}
