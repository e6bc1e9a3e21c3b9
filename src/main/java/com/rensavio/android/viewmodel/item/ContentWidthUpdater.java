/*
 * Animator listener that sets a collection row's content width to a fraction of the screen width
 * on every frame. It shrinks the content while edit mode is on and widens it back while edit mode
 * is off.
 */
package com.rensavio.android.viewmodel.item;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import io.galvafen.utils.util.Systems;

class ContentWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final CollectionViewModel viewModel;

    ContentWidthUpdater(final CollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (viewModel.getContext() == null) {
            return;
        }

        // Example with a 1080 px screen at fraction 0.5: val2 is 0.036, so with edit mode on the
        // percent is 0.964 and the width 1041. A full run goes from 1.0 to 0.928 when entering
        // edit mode and from 0.928 to 1.0 when leaving.
        float val2 = valueAnimator.getAnimatedFraction();
        val2 = val2 * 0.072f;
        float width = Systems.getScreenWidth(viewModel.getContext());
        float percent = viewModel.editMode.getValue() ? 1 - val2 : 0.928f + val2;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                (int) (width * percent),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        viewModel.getView().getBinding().rlContent.setLayoutParams(lp);
    }
}
