/*
 * Forwards every frame update of a ValueAnimator to an optional Action1, passing the animator so
 * the action can read its current value; a null action is skipped.
 */
package com.rensavio.android.util;

import android.animation.ValueAnimator;

import rx.functions.Action1;

final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    final Action1 listener;

    AnimatorUpdateCallback(Action1 listener) {
        this.listener = listener;
    }

    //region onAnimationUpdate
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (listener != null)
            listener.call(animation);
    }

    //endregion
}
