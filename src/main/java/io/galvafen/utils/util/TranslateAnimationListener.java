/*
 * Listener that translate attaches to every shake and translate animation; with isBanClick it
 * makes the view unclickable at start and clickable again at end, and it forwards no callbacks to
 * anyone.
 */
package io.galvafen.utils.util;

import android.view.View;
import android.view.animation.Animation;

final class TranslateAnimationListener implements Animation.AnimationListener {
    final boolean isBanClick;
    final View view;

    TranslateAnimationListener(boolean isBanClick, View view) {
        this.isBanClick = isBanClick;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (isBanClick) view.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isBanClick) view.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
