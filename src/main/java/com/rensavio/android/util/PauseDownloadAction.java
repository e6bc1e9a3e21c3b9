/*
 * Dialog button callback that pauses a file download task; DownloadUtils attaches it to the
 * download progress dialog. It ignores which button fired it, and a null task makes the press do
 * nothing.
 */
package com.rensavio.android.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;

final class PauseDownloadAction implements MaterialDialog.SingleButtonCallback {
    final BaseDownloadTask downloadTask;

    PauseDownloadAction(BaseDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    //region onClick
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    //endregion
}
