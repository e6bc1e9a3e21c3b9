/*
 * Seeks the MediaPlayer to the seek bar position when the user lets go of the bar.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.widget.SeekBar;

/**
 * 进度监听器
 */

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final MediaPlayerViewModel owner;

    SeekBarChangeListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking only here, not in onProgressChanged, keeps the timer's own setProgress calls
        // from causing seeks; progress is in milliseconds, matching the max.
        owner.mediaPlayer.seekTo(seekBar.getProgress());
    }
}
