/*
 * Click handler for the about-us row that builds the about-us intent from the view model's context
 * and starts it with that same context.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.view.activity.mine.AboutUsActivity;

import rx.functions.Action0;

class AboutUsAction implements Action0 {
    final SettingViewModel viewModel;

    AboutUsAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getContext().startActivity(AboutUsActivity.newIntent(viewModel.getContext()));
    }
}
