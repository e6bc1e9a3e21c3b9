/*
 * Receives the result of a storage permission request as a Boolean. Granted starts the APK
 * download with the entity's link and version name; refused shows a permission error snackbar.
 * call only forwards to onPermissionResult.
 */
package com.rensavio.android.util;

import com.rensavio.android.R;
import com.rensavio.android.entity.NewestEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

/**
 * Description: 下载 权限检查
 */

final class DownloadPermissionAction implements Action1<Boolean> {
    final BaseViewModel viewModel;
    final NewestEntity entity;

    DownloadPermissionAction(BaseViewModel viewModel, NewestEntity entity) {
        this.viewModel = viewModel;
        this.entity = entity;
    }


    public void onPermissionResult(Boolean aBoolean) {
        // Unboxing means a null result throws NullPointerException here. The return after starting
        // the download keeps the refusal snackbar from also showing.
        if (aBoolean) {
            //同意读写手机权限
            DownloadUtils.downloadApk(viewModel, entity.getDownloadLink(), entity.getVersionName());
            return;
        }
        //拒绝读写手机
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.permission_error));
    }

    @Override
    public void call(Boolean aBoolean) {
        onPermissionResult(aBoolean);
    }
}
