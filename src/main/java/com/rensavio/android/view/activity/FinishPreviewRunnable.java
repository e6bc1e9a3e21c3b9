/*
 * Deferred task that closes a PreviewPictureActivity and sets a fade-in/fade-out pair as its exit
 * animation. That activity posts it with a delay when back is pressed.
 */
package com.rensavio.android.view.activity;

import com.rensavio.android.R;

class FinishPreviewRunnable implements Runnable {
    final PreviewPictureActivity activity;

    FinishPreviewRunnable(PreviewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
