/*
 * Forwards the animation end event to an optional Action1, passing it the finished Animator; if no
 * action was given, nothing happens.
 */
package com.rensavio.android.util;

import android.animation.Animator;

import com.rensavio.android.state.AnimatorAdapter;

import rx.functions.Action1;

final class AnimatorEndCallback extends AnimatorAdapter {
    final Action1 listener;

    AnimatorEndCallback(Action1 listener) {
        this.listener = listener;
    }

    //region onAnimationEnd
    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null)
            listener.call(animation);
    }

    //endregion
}
