/*
 * Dispatches clicks from the MediaPlayerViewModel controls by view id, driving its shared
 * mediaPlayer and updating its buttons and control bar; ids not listed are ignored.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.view.View;

import com.rensavio.android.R;

class ControlClickListener implements View.OnClickListener {
    final MediaPlayerViewModel owner;

    ControlClickListener(MediaPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The control-bar play button and the large start image share this path.
            case R.id.exo_play:
            case R.id.iv_start:
                owner.mediaPlayer.start();
                owner.showPauseButton();
                break;
            case R.id.exo_pause:
                owner.mediaPlayer.pause();
                owner.showPlayButton();
                break;
            // Tapping the video area flips controlsVisible and hides or shows the control bar to
            // match, so the flag and the bar's visibility stay in step.
            case R.id.rly_container:
                if (owner.controlsVisible) {
                    owner.controlsVisible = false;
                    owner.getView().getBinding().llyExoController.getRoot().setVisibility(View.GONE);
                } else {
                    owner.controlsVisible = true;
                    owner.getView().getBinding().llyExoController.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_expand:
                owner.toggleOrientation();
                break;
        }
    }
}
