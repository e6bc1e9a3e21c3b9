/*
 * Shows the loading dialog with a fixed loading message when buildFileList is subscribed;
 * HideLoadingAction closes it when that subscription ends.
 */
package com.rensavio.android.viewmodel.photo;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class ShowLoadingAction
        implements Action0 {
    final SelectPhotoViewModel viewModel;

    ShowLoadingAction(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    public void call() {
        LoadingHelper.showMaterLoading(viewModel.getContext(), "加载中。。。");
    }
}
