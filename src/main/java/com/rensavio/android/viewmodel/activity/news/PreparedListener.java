/*
 * Starts playback once MediaPlayer finishes preparing and fills in the duration text and the seek
 * bar range.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.media.MediaPlayer;

/**
 * 准备监听器
 */

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaPlayerViewModel owner;

    PreparedListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.mediaPlayer.start();
        owner.durationText.setText(owner.formatTime(owner.mediaPlayer.getDuration()));
        // The max is the duration in milliseconds, the unit ProgressUpdateRunnable and the
        // buffering listener use for progress.
        owner.seekBar.setMax(owner.mediaPlayer.getDuration());
        owner.showPauseButton();
    }
}
