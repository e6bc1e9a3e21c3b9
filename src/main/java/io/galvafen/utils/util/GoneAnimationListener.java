/*
 * Serves as the listener goneViewByAlpha attaches after setting the view GONE and starting its
 * hiding alpha animation. With isBanClick, the view loses clickability on start and regains it on
 * end; each callback then goes on to the optional caller listener.
 */
package io.galvafen.utils.util;

import android.view.View;
import android.view.animation.Animation;

final class GoneAnimationListener implements Animation.AnimationListener {
    final boolean isBanClick;
    final View view;
    /**
     * May be null, as the shorter goneViewByAlpha overloads pass it; each callback then skips
     * forwarding.
     */
    final Animation.AnimationListener animationListener;

    GoneAnimationListener(boolean isBanClick, View view, Animation.AnimationListener animationListener) {
        this.isBanClick = isBanClick;
        this.view = view;
        this.animationListener = animationListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isBanClick) view.setClickable(true);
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
