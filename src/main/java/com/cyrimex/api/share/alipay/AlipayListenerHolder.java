/*
 * Holds the listener for the next Alipay share result; AlipayResultActivity reads it and resets it
 * to null after each response.
 */
package com.cyrimex.api.share.alipay;

import com.cyrimex.api.ShareListener;

public class AlipayListenerHolder {

    public static ShareListener listener;

    public static ShareListener getListener() {
        return listener;
    }

    public static void setListener(ShareListener listener) {
        AlipayListenerHolder.listener = listener;
    }
}
