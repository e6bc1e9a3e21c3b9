/*
 * Receives the outcome of the phone-permission request made by SettingViewModel and either places
 * the prepared call or explains the denial.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.content.Intent;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class CallPermissionResultAction implements Action1<Boolean> {
    final SettingViewModel viewModel;
    final Intent intent;

    CallPermissionResultAction(SettingViewModel viewModel, Intent intent) {
        this.viewModel = viewModel;
        this.intent = intent;
    }

    @Override
    public void call(Boolean isPermission) {
        // True starts the call intent held since the request was made; false leaves the call
        // undone and shows a snackbar on the root view.
        if (isPermission) {
            viewModel.getContext().startActivity(intent);
        } else {
            UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_phone_permission_denied));
        }
    }
}
