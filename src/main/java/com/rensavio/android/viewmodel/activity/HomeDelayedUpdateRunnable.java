/*
 * Posted by HomeViewModel to run 2.5 seconds after the home view attaches. It then calls
 * DownloadUtils.checkVersion with both flags false.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.util.DownloadUtils;

class HomeDelayedUpdateRunnable implements Runnable {
    final HomeViewModel homeViewModel;

    HomeDelayedUpdateRunnable(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void run() {
        DownloadUtils.checkVersion(homeViewModel, false, false);
    }
}
