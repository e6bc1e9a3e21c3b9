/*
 * Runs the Alipay payV2 call for one order string on the worker thread and posts the result map to
 * Alipay's handler as a message with what 1.
 */
package io.galvafen.paysdk.alipay;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

final class PayRunnable implements Runnable {
    final Activity activity;
    final String orderInfo;

    PayRunnable(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        // PayHandler rebuilds a PayResult from this map's toString output.
        msg.obj = result;
        Alipay.handler.sendMessage(msg);
    }
}
