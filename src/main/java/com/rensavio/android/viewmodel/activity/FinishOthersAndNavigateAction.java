/*
 * On each emitted Integer, calls AppManager.finishOtherAllActivity with HomeActivity and then asks
 * the home view model to show its logout dialog. The finish call comes first, and the emitted
 * value is ignored.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.view.activity.HomeActivity;

import io.galvafen.library.AppManager;

import rx.functions.Action1;

class FinishOthersAndNavigateAction implements Action1 {
    final HomeViewModel viewModel;

    FinishOthersAndNavigateAction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void acceptAndNavigate(Integer integer) {
        AppManager.finishOtherAllActivity(HomeActivity.class);
        viewModel.showLogoutDialog();
    }

    @Override
    public void call(Object o) {
        acceptAndNavigate((Integer) o);
    }
}
