/*
 * Ties the MediaPlayer's life to the SurfaceView: each newly created surface prepares a player,
 * and destroying the surface releases it.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.view.SurfaceHolder;

/**
 * SurfaceView回调
 */

class SurfaceCallbackListener implements SurfaceHolder.Callback {
    final MediaPlayerViewModel owner;

    SurfaceCallbackListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        owner.prepare();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The null check makes a destroy with no live player do nothing; clearing the field lets
        // the next surface creation start fresh.
        if (owner.mediaPlayer != null) {
            owner.mediaPlayer.release();
            owner.mediaPlayer = null;
        }
    }
}
