/*
 * Splash screen. After attach, it waits 1.5 seconds and then StartDelayRunnable chooses the next
 * screen. launchFlag must be set through setLaunchFlag before that runs for the value to be passed
 * on.
 */
package com.rensavio.android.viewmodel.activity;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityStartBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ActivityInterface;

public class StartViewModel extends BaseViewModel<ActivityInterface<ActivityStartBinding>> {
    boolean launchFlag = false;

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void onViewAttached(View view) {
        // Delay is 1500 ms, posted on the root view.
        getRootView().postDelayed(new StartDelayRunnable(this), 1500);
    }

    final void finishWithTransition() {
        getView().getActivity().finish();
        // Called right after finish, so the fade animation applies to this exit.
        getView().getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    public void setLaunchFlag(boolean launchFlag) {
        this.launchFlag = launchFlag;
    }
}
