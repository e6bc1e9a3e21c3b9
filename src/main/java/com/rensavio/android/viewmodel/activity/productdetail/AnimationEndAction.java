/*
 * Runs when the fly-to-cart animation ends and hands the stored request to finishAddToCart. That
 * method clears the animation state and schedules the dialog dismissal and the badge increment by
 * the request's number.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.animation.Animator;

import com.rensavio.android.entity.params.CartsParam;

import rx.functions.Action1;

class AnimationEndAction implements Action1<Animator> {
    final ProductDetailsViewModel owner;
    final CartsParam param;

    AnimationEndAction(ProductDetailsViewModel productDetailsViewModel, CartsParam param) {
        owner = productDetailsViewModel;
        this.param = param;
    }

    public void onAnimationEnd(Animator animation) {
        owner.finishAddToCart(param);
    }

    @Override
    public void call(Animator animator) {
        onAnimationEnd(animator);
    }
}
