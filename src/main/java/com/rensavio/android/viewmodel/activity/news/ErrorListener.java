/*
 * On a playback error, restores the play button and dims the poster to half opacity on the
 * MediaPlayerViewModel.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final MediaPlayerViewModel owner;

    ErrorListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        owner.showPlayButton();
        owner.getView().getBinding().ivPoster.animate().alpha(0.5f).start();
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener.
        return false;
    }
}
