/*
 * Runs once after the splash delay. It opens the guide screen on the first open and the home
 * screen otherwise, passing launchFlag to either one. It then finishes the splash screen with a
 * fade.
 */
package com.rensavio.android.viewmodel.activity;

import android.content.Intent;
import android.view.WindowManager;

import com.rensavio.android.view.activity.GuideActivity;
import com.rensavio.android.view.activity.HomeActivity;

import io.galvafen.library.Config;

class StartDelayRunnable implements Runnable {
    final StartViewModel startViewModel;

    StartDelayRunnable(StartViewModel startViewModel) {
        this.startViewModel = startViewModel;
    }

    @Override
    public void run() {
        Intent intent = null;
        startViewModel.getView().getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        if (Config.getBoolean("is_first_open", true)) {
            // The flag is cleared before the guide starts, so the guide shows only once. Because
            // the default is true, a fresh install counts as a first open.
            Config.putBoolean("is_first_open", false);
            intent = GuideActivity.createIntent(startViewModel.getContext(), startViewModel.launchFlag);
        } else
            intent = HomeActivity.createIntent(startViewModel.getContext(), startViewModel.launchFlag);
        startViewModel.getContext().startActivity(intent);
        startViewModel.finishWithTransition();
    }
}
