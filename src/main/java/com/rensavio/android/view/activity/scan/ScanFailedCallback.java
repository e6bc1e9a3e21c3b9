/*
 * Dialog callback for text that is not an accepted URL; pressing its button resumes camera
 * scanning 200 ms later through restartPreviewAfterDelay on the scanner.
 */
package com.rensavio.android.view.activity.scan;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ScanFailedCallback implements MaterialDialog.SingleButtonCallback {
    final QRScannerActivity activity;

    ScanFailedCallback(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.restartPreviewAfterDelay(200L);
    }
}
