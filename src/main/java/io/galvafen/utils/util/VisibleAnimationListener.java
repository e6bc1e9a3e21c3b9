/*
 * Serves as the listener visibleViewByAlpha attaches after setting the view VISIBLE and starting
 * its showing alpha animation. With isBanClick, the view cannot be clicked while it fades in and
 * regains clickability at end; each callback then reaches the optional caller listener.
 */
package io.galvafen.utils.util;

import android.view.View;
import android.view.animation.Animation;

final class VisibleAnimationListener implements Animation.AnimationListener {
    final boolean isBanClick;
    final View view;
    final Animation.AnimationListener animationListener;

    VisibleAnimationListener(boolean isBanClick, View view, Animation.AnimationListener animationListener) {
        this.isBanClick = isBanClick;
        this.view = view;
        this.animationListener = animationListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isBanClick) view.setClickable(true);
        // The caller's onAnimationEnd runs after clickability is restored, so a clickable state it
        // sets there stays.
        if (animationListener != null) animationListener.onAnimationEnd(animation);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animationListener != null) animationListener.onAnimationRepeat(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (isBanClick) view.setClickable(false);
        if (animationListener != null) animationListener.onAnimationStart(animation);
    }
}
