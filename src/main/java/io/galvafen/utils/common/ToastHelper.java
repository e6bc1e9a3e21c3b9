package io.galvafen.utils.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast prompts.
 */
public class ToastHelper {
    private ToastHelper() {
        throw new Error("this is static util.");
    }

    /**
     * Shows a short toast; does nothing without a context.
     */
    public static void showMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding an activity; the given context is
        // used when there is none.
        Toast.makeText(context.getApplicationContext() == null ? context : context.getApplicationContext(),
                message, Toast.LENGTH_SHORT).show();
    }
}
