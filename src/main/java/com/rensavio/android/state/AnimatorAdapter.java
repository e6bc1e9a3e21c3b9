package com.rensavio.android.state;

import android.animation.Animator;

/**
 * Animator listener with empty callbacks; subclasses override the ones they need.
 */
public abstract class AnimatorAdapter implements Animator.AnimatorListener {

    /**
     * Every callback is a no-op, so a subclass that overrides only one ignores the other three.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
