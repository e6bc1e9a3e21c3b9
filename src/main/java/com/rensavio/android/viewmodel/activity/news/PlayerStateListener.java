/*
 * Mirrors ExoPlayer state changes onto ExoPlayerViewModel: shows the loading overlay only while
 * buffering, copies playWhenReady into loading, and hides the poster once ready.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.rensavio.android.event.PlayerEventListener;

class PlayerStateListener extends PlayerEventListener {
    final ExoPlayerViewModel owner;

    PlayerStateListener(ExoPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        owner.getView().getBinding().loading.getRoot().setVisibility
                (playbackState == ExoPlayer.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        owner.loading.setValue(playWhenReady);

        // An IDLE or ENDED report clears playWhenReady so the player stays stopped, unless it
        // follows a prepare from play, in which case the preparing flag is consumed instead.
        if (playbackState == ExoPlayer.STATE_IDLE || playbackState == ExoPlayer.STATE_ENDED) {
            if (!owner.preparing)
                owner.player.setPlayWhenReady(false);
            else
                owner.preparing = false;
        }
        if (playbackState == ExoPlayer.STATE_READY) {
            owner.getView().getBinding().ivPoster.animate().alpha(0).start();
        }
    }

}
