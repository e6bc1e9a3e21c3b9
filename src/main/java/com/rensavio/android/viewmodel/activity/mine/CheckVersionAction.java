/*
 * Click handler for the version-check row that delegates to DownloadUtils.checkVersion with the
 * view model and both flags set to true.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.util.DownloadUtils;

import rx.functions.Action0;

class CheckVersionAction implements Action0 {
    final SettingViewModel viewModel;

    CheckVersionAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        DownloadUtils.checkVersion(viewModel, true, true);
    }
}
