package io.galvafen.utils.common;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * UI prompts.
 */
public class UIHelper {
    private UIHelper() {
        throw new Error("this is static util.");
    }

    /**
     * Shows a short snackbar anchored on the view; does nothing without a view.
     */
    public static void snackBar(View view, String message) {
        if (view == null) {
            return;
        }
        // A null message is shown as empty text.
        Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_SHORT).show();
    }
}
