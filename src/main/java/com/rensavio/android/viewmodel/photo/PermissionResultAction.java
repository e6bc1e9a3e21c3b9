/*
 * Handles the storage permission answer. When granted, it starts loader 0 with the selection view
 * model's callbacks, which query device images and fill the grid. When denied, it shows a toast
 * saying storage access is disabled and should be enabled in permission settings, and nothing is
 * loaded.
 */
package com.rensavio.android.viewmodel.photo;

import com.rensavio.android.AppContext;

import io.galvafen.utils.common.ToastHelper;

import rx.functions.Action1;

class PermissionResultAction
        implements Action1 {
    final SelectPhotoViewModel viewModel;

    PermissionResultAction(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    public void onPermissionResult(Boolean granted) {
        if (granted) {
            viewModel.getView().getActivity().getLoaderManager()
                    .initLoader(0, null, viewModel.loaderCallbacks);
        } else {
            ToastHelper.showMessage(AppContext.getApp(), "读取手机存储的权限被禁止,请从权限管理中打开");
        }
    }

    public void call(Object obj) {
        onPermissionResult((Boolean) obj);
    }
}
