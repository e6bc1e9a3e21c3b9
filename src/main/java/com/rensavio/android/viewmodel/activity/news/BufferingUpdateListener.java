package com.rensavio.android.viewmodel.activity.news;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    final MediaPlayerViewModel owner;

    BufferingUpdateListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent is the buffered share of the whole media, the seek bar max is its duration
        owner.seekBar.setSecondaryProgress(owner.mediaPlayer.getDuration() * percent / 100);
    }
}
