/*
 * Shows or hides the MediaPlayerViewModel loading overlay when MediaPlayer reports buffering start
 * or end, logging every info code it receives.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.media.MediaPlayer;
import android.view.View;

import io.galvafen.utils.util.log.Logger;

class InfoListener implements MediaPlayer.OnInfoListener {
    final MediaPlayerViewModel owner;

    InfoListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Logger.e("MediaPlayerViewModel onInfo: what " + what);
        // Stays false for any other info code, telling MediaPlayer the event was not handled here;
        // true marks the two buffering codes as handled.
        boolean result = false;
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                //加载中
                owner.getView().getBinding().loading.getRoot().setVisibility(View.VISIBLE);
                result = true;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                //加载中结束
                owner.getView().getBinding().loading.getRoot().setVisibility(View.GONE);
                result = true;
                break;
        }
        return result;
    }
}
