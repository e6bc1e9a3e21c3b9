/*
 * Handles the result of the password-editing screen started by SettingViewModel.toEditPassword,
 * confirming success with a snackbar.
 */
package com.rensavio.android.viewmodel.activity.mine;

import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class EditPwdResultAction implements Action1<ActivityResult> {
    final SettingViewModel viewModel;
    /**
     * String resource id chosen by the caller, for example the login or the pay reset-complete
     * message.
     */
    final int resultHint;

    EditPwdResultAction(SettingViewModel viewModel, int resultHint) {
        this.viewModel = viewModel;
        this.resultHint = resultHint;
    }

    @Override
    public void call(ActivityResult result) {
        // Only result code 333 counts as success; any other code, including a cancelled screen,
        // shows nothing.
        if (result.getResultCode() == 333) {
            UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(resultHint));
        }
    }
}
