/*
 * Handles clicks on the ExoPlayerViewModel expand button by asking its owner to toggle the screen
 * orientation; other view ids are ignored.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.view.View;

import com.rensavio.android.R;

class ExpandClickListener implements View.OnClickListener {
    final ExoPlayerViewModel owner;

    ExpandClickListener(ExoPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_expand:
                owner.toggleOrientation();
                break;
        }
    }
}
