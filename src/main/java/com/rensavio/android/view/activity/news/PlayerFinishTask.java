/*
 * Runnable that finishes the given PlayerActivity and then sets its exit animation to the
 * alpha_in/alpha_out pair; PlayerActivity posts it as its delayed back action.
 */
package com.rensavio.android.view.activity.news;

import com.rensavio.android.R;

class PlayerFinishTask implements Runnable {
    final PlayerActivity activity;

    PlayerFinishTask(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
