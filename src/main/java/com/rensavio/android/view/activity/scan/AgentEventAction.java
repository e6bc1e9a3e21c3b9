/*
 * Bus subscriber for the scanner's agent-selection events; a false value opens the user's QR code
 * screen and closes the scanner, while true leaves it open.
 */
package com.rensavio.android.view.activity.scan;

import com.rensavio.android.view.activity.mine.MyQrCodeActivity;

import rx.functions.Action1;

class AgentEventAction implements Action1 {
    final QRScannerActivity activity;

    AgentEventAction(QRScannerActivity activity) {
        this.activity = activity;
    }

    public void handleAgentEvent(Boolean ignore) {
        if (!ignore) {
            activity.startActivity(MyQrCodeActivity.createIntent(activity));
            activity.finish();
        }
    }

    @Override
    public void call(Object o) {
        // Any item that is not a Boolean fails this cast with a ClassCastException.
        handleAgentEvent((Boolean) o);
    }
}
