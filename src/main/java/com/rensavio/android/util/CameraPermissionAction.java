/*
 * Handles the result of a camera permission request. When permission is granted, it starts a QR
 * scan from the stored view. Otherwise it shows a snackbar with the denial hint on the current
 * activity.
 */
package com.rensavio.android.util;

import android.view.View;

import com.rensavio.android.R;

import io.galvafen.library.AppManager;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

final class CameraPermissionAction implements Action1<Boolean> {

    final View view;

    CameraPermissionAction(View view) {
        this.view = view;
    }
    @Override
    public void call(Boolean granted) {
        if (granted) {//已经获得权限
            CommonUtils.startQrScan(view);
        } else {//没获得授权
            // The snackbar is anchored to the content root of the foreground activity rather than
            // to the stored view, and that activity also supplies the hint string.
            UIHelper.snackBar(AppManager
                            .currentActivity()
                            .findViewById(android.R.id.content),
                    AppManager.currentActivity().getString(R.string.hint_camera_permission_denied));
        }
    }
}
