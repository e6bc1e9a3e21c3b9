/*
 * Turns a rebound spring into a scale effect: on each spring update, the spring's value is mapped
 * linearly from the range 0..1 to 0.8..1 and applied to both axes of the view.
 */
package com.rensavio.android.util;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

final class ScaleSpringListener extends SimpleSpringListener {
    final View view;

    ScaleSpringListener(View view) {
        this.view = view;
    }

    //region onSpringUpdate
    @Override
    public void onSpringUpdate(Spring spring) {
        // Example: a spring value of 0 gives 0.8, 0.5 gives 0.9 and 1 gives full size.
        float value = (float) SpringUtil
                .mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 0.8, 1);
        // A null view is skipped.
        if (view != null) {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    }

    //endregion
}
