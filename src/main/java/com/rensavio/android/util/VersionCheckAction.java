/*
 * Handles the newest release that the version check returns. If it is newer than the installed
 * app, the update dialog opens. Otherwise the latest-version hint appears in a snackbar, but only
 * when the caller asked for it.
 */
package com.rensavio.android.util;

import com.rensavio.android.R;
import com.rensavio.android.entity.NewestEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

final class VersionCheckAction implements Action1 {
    final BaseViewModel viewModel;
    final boolean shouldShowToast;

    VersionCheckAction(BaseViewModel viewModel,boolean isShowToast) {
        this.viewModel = viewModel;
        shouldShowToast = isShowToast;
    }

    //region onVersionChecked
    public void onVersionChecked(NewestEntity entity) {
        // isNewerVersion also rejects a null entity and a missing or invalid link, so those cases
        // fall into the snackbar branch too.
        if (DownloadUtils.isNewerVersion(viewModel.getView().getContext(),entity))
            DownloadUtils.showUpdateDialog(viewModel,entity);
        else if (shouldShowToast)
            UIHelper.snackBar(viewModel.getRootView(),viewModel.getStrings(R.string.last_version_hint));
    }
    //endregion

    //region call
    @Override
    public void call(Object o) {
        // The incoming object must be a NewestEntity, or the cast throws ClassCastException.
        onVersionChecked((NewestEntity) o);
    }
    //endregion
}
