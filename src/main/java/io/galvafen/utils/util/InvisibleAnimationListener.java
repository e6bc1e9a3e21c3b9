/*
 * Serves as the listener invisibleViewByAlpha attaches after setting the view INVISIBLE and
 * starting its hiding alpha animation. With isBanClick, clicks are blocked from the start to the
 * end of the fade; every callback is then passed to the optional caller listener.
 */
package io.galvafen.utils.util;

import android.view.View;
import android.view.animation.Animation;

final class InvisibleAnimationListener implements Animation.AnimationListener {
    final boolean isBanClick;
    final View view;
    final Animation.AnimationListener animationListener;

    InvisibleAnimationListener(boolean isBanClick, View view, Animation.AnimationListener animationListener) {
        this.isBanClick = isBanClick;
        this.view = view;
        this.animationListener = animationListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isBanClick) {
            view.setClickable(true);
        }
        if (animationListener != null) animationListener.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animationListener != null) animationListener.onAnimationRepeat(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (isBanClick) {
            view.setClickable(false);
        }
        // Forwarding comes after the clickability change, so the caller's onAnimationStart already
        // sees the view unclickable.
        if (animationListener != null) animationListener.onAnimationStart(animation);
    }
}
