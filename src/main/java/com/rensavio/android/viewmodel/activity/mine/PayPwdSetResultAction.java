/*
 * Handles the result of the set-pay-password screen, which ResetPayPwdAction opens when the user
 * has no pay password yet.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.R;

import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class PayPwdSetResultAction implements Action1<ActivityResult> {
    final ResetPayPwdAction resetPayPwdAction;

    PayPwdSetResultAction(ResetPayPwdAction resetPayPwdAction) {
        this.resetPayPwdAction = resetPayPwdAction;
    }

    @Override
    public void call(ActivityResult result) {
        // On result code 666 the row title switches to the reset wording, because a pay password
        // now exists, and a completion snackbar is shown; other codes change nothing.
        if (result.getResultCode() == 666) {
            resetPayPwdAction.viewModel.resetPayPwdTitle.setValue(resetPayPwdAction.viewModel.getStrings(R.string.reset_pay_pwd));
            UIHelper.snackBar(resetPayPwdAction.viewModel.getRootView(), resetPayPwdAction.viewModel.getStrings(R.string.set_pay_pwd_complete));
        }
    }
}
