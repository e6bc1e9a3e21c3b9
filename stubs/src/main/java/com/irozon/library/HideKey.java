// Stand-in for irozon HideKey: hides the soft keyboard when a tap reaches the screen background.
package com.irozon.library;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKey {
    private HideKey() {
    }

    /** Watches touches on the content view, i.e. those no child view has taken. */
    public static void initialize(final Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null)
            return;
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View focus = activity.getCurrentFocus();
                if (focus != null) {
                    InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                return false;
            }
        });
    }
}
