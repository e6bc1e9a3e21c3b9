/*
 * Completion callback for saving the push installation in the background. It only logs, writing
 * the installation id on success or the exception on failure.
 */
package com.rensavio.android.util;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;

import io.galvafen.utils.util.log.Logger;

class InstallationSaveCallback extends SaveCallback {
    final NotificationHelper owner;

    InstallationSaveCallback(NotificationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void done(AVException e) {
        // A null exception means the save succeeded; both branches log at error level.
        if (e == null) {
            Logger.e("installationId:操作成功" + AVInstallation.getCurrentInstallation().getInstallationId());
        } else {
            Logger.e("installationId:操作失败" + e);
        }
    }
}
