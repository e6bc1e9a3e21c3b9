package com.rensavio.android.view.activity.scan;

import rx.functions.Action1;

/**
 * Rx step that ignores the emitted item and asks the scanner activity to reload the user profile.
 */
class LoadUserAction implements Action1<Object> {
    final QRScannerActivity activity;

    LoadUserAction(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.loadUser();
    }
}
