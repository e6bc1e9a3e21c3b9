/*
 * Calls play on its ExoPlayerViewModel when run; loadData posts it to the root view.
 */
package com.rensavio.android.viewmodel.activity.news;

class StartPlaybackRunnable implements Runnable {
    final ExoPlayerViewModel owner;

    StartPlaybackRunnable(ExoPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.play();
    }
}
