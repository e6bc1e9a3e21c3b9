package com.rensavio.android.view.activity.scan;

import android.view.View;

import com.rensavio.android.view.activity.order.SelectPhotoActivity;

/**
 * Opens photo selection for a single image under request code 111, so the scanner's
 * onActivityResult treats the returned "data" extra as scanned text.
 */
class PhotoPickClickListener implements View.OnClickListener {
    final QRScannerActivity activity;

    PhotoPickClickListener(QRScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(SelectPhotoActivity.newIntent(activity, 1, true), 111);
    }
}
