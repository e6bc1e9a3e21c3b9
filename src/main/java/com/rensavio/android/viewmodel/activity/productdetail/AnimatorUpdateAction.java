/*
 * Forwards each frame of the fly-to-cart ValueAnimator to onFlyAnimationUpdate, which moves,
 * shrinks and fades the cloned image along the stored path. Frames arriving after finishAddToCart
 * do nothing.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.animation.ValueAnimator;

import rx.functions.Action1;

class AnimatorUpdateAction implements Action1<ValueAnimator> {
    final ProductDetailsViewModel owner;

    AnimatorUpdateAction(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    public void onAnimatorUpdate(ValueAnimator animation) {
        owner.onFlyAnimationUpdate(animation);
    }

    @Override
    public void call(ValueAnimator valueAnimator) {
        onAnimatorUpdate(valueAnimator);
    }
}
