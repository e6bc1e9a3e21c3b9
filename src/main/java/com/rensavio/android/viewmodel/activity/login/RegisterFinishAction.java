/*
 * Runs after a successful registration. It asks AppManager to finish LoginActivity, then finishes
 * the register activity through the success action's view model.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;

import com.rensavio.android.view.activity.login.LoginActivity;

import io.galvafen.library.AppManager;

class RegisterFinishAction implements Runnable {
    final RegisterSuccessAction viewModel;

    RegisterFinishAction(RegisterSuccessAction viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        AppManager.finishActivity(LoginActivity.class);
        ((Activity) viewModel.viewModel.getContext()).finish();
    }
}
