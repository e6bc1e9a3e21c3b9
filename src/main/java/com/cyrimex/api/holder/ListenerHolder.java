/*
 * Keeps one process-wide ShareListener in a static field; each set replaces the previous one and
 * null clears it.
 */
package com.cyrimex.api.holder;

import com.cyrimex.api.ShareListener;

public class ListenerHolder {

    private static ShareListener listener;

    public static ShareListener getListener() {
        return listener;
    }

    public static void setListener(ShareListener listener) {
        ListenerHolder.listener = listener;
    }
}
