// Stand-in for the QQ connect SDK's com.tencent.open.utils.Global: the application context given to Tencent.createInstance.
package com.tencent.open.utils;

import android.content.Context;

public final class Global {
    private static Context context;

    private Global() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Global.context = context;
    }
}
