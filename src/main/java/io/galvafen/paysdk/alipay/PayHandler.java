/*
 * Turns the Alipay result message into exactly one call on the registered PayCallback. The
 * callback field is static, so the most recent setCallback from any instance wins, and it is
 * cleared after each handled result.
 */
package io.galvafen.paysdk.alipay;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import io.galvafen.paysdk.PayCallback;
import io.galvafen.utils.util.Strings;

/**
 * 描述: Pay Handler
 */
public class PayHandler extends Handler {
    private static PayCallback callback;

    public void setCallback(PayCallback callback) {
        PayHandler.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 1, which PayRunnable sends, is handled; any other message is ignored.
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult(msg.obj.toString());
                Log.e("TAG", "handleMessage: " + msg.obj.toString());
                String resultStatus = payResult.getResultStatus();

                // Status "9000" maps to onSuccess, "6001" to onCancel, and any other status to
                // onFailure.
                if (Strings.isEquals(resultStatus, "9000")) {
                    callback.onSuccess();
                } else if (Strings.isEquals(resultStatus, "6001")) {
                    callback.onCancel();
                } else {
                    callback.onFailure();
                }
                callback = null;
                break;
            }
            default:
                break;
        }
    }
}
