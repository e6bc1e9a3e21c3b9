package io.galvafen.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * System helpers: soft keyboard, screen size and package info.
 */
public class Systems {
    private Systems() {
        throw new Error("this is static util.");
    }

    /**
     * Hides the soft keyboard of the focused view of an activity; other contexts have no window to
     * take a token from, so nothing happens for them.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            if (view == null) {
                // With no focused view the decor view is used, which still carries the window
                // token.
                view = ((Activity) context).getWindow().getDecorView();
            }
            hideKeyboard(view);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0: the keyboard is hidden whether it was opened explicitly or implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0: no activities, permissions or signatures are loaded.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The own package is always installed; an empty info keeps callers going.
            PackageInfo info = new PackageInfo();
            info.packageName = context.getPackageName();
            return info;
        }
    }

    public static int getVersionCode(Context context) {
        // 0 when getPackageInfo fell back to its empty info.
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        // Null when getPackageInfo fell back to its empty info.
        return getPackageInfo(context).versionName;
    }
}
