// Stand-in for the NetEase NIM SDK's ScreenUtil.
package com.qiyukf.nimlib.util.ui;

import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
