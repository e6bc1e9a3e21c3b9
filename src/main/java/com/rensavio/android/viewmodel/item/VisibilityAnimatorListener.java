/*
 * Animator listener that LoginViewModel attaches to the code area's scale animation. When showing,
 * the area becomes VISIBLE as the animation starts so its growth can be seen. When hiding, it
 * becomes GONE only after the shrink ends, which frees its space in the layout.
 */
package com.rensavio.android.viewmodel.item;

import android.animation.Animator;
import android.view.View;

import com.rensavio.android.state.AnimatorAdapter;

class VisibilityAnimatorListener extends AnimatorAdapter {

    private final LoginViewModel owner;
    private final Boolean visible;

    VisibilityAnimatorListener(LoginViewModel owner, Boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible) {
            owner.getView().getBinding().llCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            owner.getView().getBinding().llCode.setVisibility(View.VISIBLE);
        }
    }
}
