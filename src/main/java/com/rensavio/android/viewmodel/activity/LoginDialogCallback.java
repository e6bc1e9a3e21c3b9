/*
 * Callback for the offline dialog that HomeViewModel builds once in showLogoutDialog. Any button
 * wired to it opens the login screen, using the home view model's context.
 */
package com.rensavio.android.viewmodel.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.view.activity.login.LoginActivity;

class LoginDialogCallback implements MaterialDialog.SingleButtonCallback {
    final HomeViewModel homeViewModel;

    LoginDialogCallback(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        homeViewModel.getContext().startActivity(LoginActivity.newIntent(homeViewModel.getContext()));
    }
}
