// Stand-in for Azimo KeyboardWatcher: reports the soft keyboard opening/closing from the content view's visible height.
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final View rootView;
    private OnKeyboardToggleListener listener;
    private boolean shown;

    public KeyboardWatcher(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    check();
                }
            });
        }
    }

    public void setListener(OnKeyboardToggleListener listener) {
        this.listener = listener;
    }

    /** A keyboard is taken as shown when more than a quarter of the root view is covered. */
    private void check() {
        if (listener == null)
            return;
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        int covered = height - visible.bottom;
        if (covered > height / 4) {
            if (!shown) {
                shown = true;
                listener.onKeyboardShown(covered);
            }
        } else if (shown) {
            shown = false;
            listener.onKeyboardClosed();
        }
    }
}
