/*
 * Click handler for the logout button; it shows the logout confirmation dialog and does nothing
 * else itself.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.util.DialogUtil;

import rx.functions.Action0;

class LogoutAction implements Action0 {
    final SettingViewModel viewModel;

    LogoutAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        DialogUtil.showLogoutConfirm(viewModel.getContext());
    }
}
