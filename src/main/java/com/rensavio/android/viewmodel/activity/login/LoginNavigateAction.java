/*
 * Runs shortly after a successful login to choose the next screen, then finishes the login
 * activity in either case.
 */
package com.rensavio.android.viewmodel.activity.login;

import android.app.Activity;

import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.UserUtils;
import com.rensavio.android.view.activity.HomeActivity;

import io.galvafen.utils.util.Strings;

class LoginNavigateAction implements Runnable {
    final LoginViewModel viewModel;

    LoginNavigateAction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // A recommend-register user id that is present and not the string "0" leads to the agent
        // selection step. An empty id or "0" opens HomeActivity instead.
        if (Strings.isNotEmpty(UserModel.getInstance().getUser().getRecommendRegisterUserId()) && !Strings.isEquals(UserModel.getInstance().getUser().getRecommendRegisterUserId(), "0")) {
            UserUtils.showAgentSelectionIfNeeded(viewModel.getContext());
        } else {
            viewModel.getContext().startActivity(HomeActivity.createIntent(viewModel.getContext(), false));
        }

        ((Activity) viewModel.getContext()).finish();
    }
}
