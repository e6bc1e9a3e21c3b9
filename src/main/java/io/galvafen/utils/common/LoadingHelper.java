package io.galvafen.utils.common;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * One global loading dialog (spinner) and one global progress dialog, both material-dialogs.
 * Showing a new one replaces the one of the same kind; call from the main thread.
 */
public class LoadingHelper {
    /**
     * Static references keep the dialog, and with it its context, alive until the matching hide
     * clears them.
     */
    private static MaterialDialog loadingDialog;
    private static MaterialDialog progressDialog;

    private LoadingHelper() {
        throw new Error("this is static util.");
    }

    /**
     * Shows the spinner dialog with the message, replacing any spinner already shown.
     */
    public static void showMaterLoading(Context context, String message) {
        // Hidden first, so the old spinner goes away even when the new context cannot show one.
        hideMaterLoading();
        // A null context or a finishing activity cannot host a dialog, so nothing is shown.
        if (!canShow(context)) {
            return;
        }
        loadingDialog = new MaterialDialog.Builder(context)
                .content(message == null ? "" : message)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .show();
    }

    public static void hideMaterLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Reference dropped so the dialog and its context can be collected.
            loadingDialog = null;
        }
    }

    /**
     * Shows the progress dialog (0..100) with a negative button that calls pauseCallback.
     */
    public static void showMaterProgressLoading(Context context, String message, MaterialDialog.SingleButtonCallback pauseCallback) {
        hideProgressMaterLoading();
        if (!canShow(context)) {
            return;
        }
        progressDialog = new MaterialDialog.Builder(context)
                .content(message == null ? "" : message)
                .progress(false, 100, true)
                .cancelable(false)
                .negativeText("暂停")
                .onNegative(pauseCallback)
                .show();
    }

    /**
     * Sets the progress in percent, showing the progress dialog first if it is not shown.
     */
    public static void upDateMaterProgress(Context context, String message, int percent, MaterialDialog.SingleButtonCallback pauseCallback) {
        // A dismissed or never shown dialog is shown again here, so the update alone is enough.
        if (progressDialog == null || !progressDialog.isShowing()) {
            showMaterProgressLoading(context, message, pauseCallback);
        }
        // Still null when canShow refused the context; the percent is then dropped.
        if (progressDialog != null) {
            progressDialog.setProgress(percent);
        }
    }

    public static void hideProgressMaterLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    private static boolean canShow(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }
}
