package com.rensavio.android.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

/**
 * Rating bar that can be switched between taking input and display only.
 */
public class MaterialClickRatingBar extends AppCompatRatingBar {

    public MaterialClickRatingBar(Context context) {
        super(context);
    }

    public MaterialClickRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param onClick false makes the bar display only
     */
    public void setOnClick(boolean onClick) {
        // An indicator bar ignores touch, so the flag is inverted: true here means input is taken.
        setIsIndicator(!onClick);
    }
}
