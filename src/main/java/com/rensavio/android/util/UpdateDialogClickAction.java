/*
 * Callback for the update dialog button. It starts the update for the stored release:
 * DownloadUtils.startUpdate checks storage permissions and then downloads or installs the APK. The
 * dialog and which button fired it are ignored.
 */
package com.rensavio.android.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.entity.NewestEntity;

import io.galvafen.library.viewmodel.BaseViewModel;

final class UpdateDialogClickAction implements MaterialDialog.SingleButtonCallback {
    final BaseViewModel viewModel;
    final NewestEntity entity;

    UpdateDialogClickAction(BaseViewModel viewModel,NewestEntity entity) {
        this.viewModel = viewModel;
        this.entity=entity;
    }

    //region onClick
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DownloadUtils.startUpdate(viewModel,entity);
    }

    //endregion
}
