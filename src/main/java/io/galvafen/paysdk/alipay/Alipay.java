/*
 * Starts an Alipay payment on a new thread; the result comes back through the shared static
 * handler to the given callback.
 */
package io.galvafen.paysdk.alipay;

import android.app.Activity;

import io.galvafen.paysdk.PayCallback;

public class Alipay {

    static PayHandler handler = new PayHandler();

    public static void pay(Activity activity, PayCallback callback, String message) {
        handler.setCallback(callback);
        Runnable payRunnable = new PayRunnable(activity, message);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
