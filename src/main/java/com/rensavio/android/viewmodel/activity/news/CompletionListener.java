/*
 * Returns the MediaPlayerViewModel controls to the play state when playback reaches the end, by
 * calling showPlayButton on its owner.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final MediaPlayerViewModel owner;

    CompletionListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.showPlayButton();
    }
}
