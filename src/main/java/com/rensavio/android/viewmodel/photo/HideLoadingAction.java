/*
 * Runs when the buildFileList subscription ends, including after normal completion, and hides the
 * loading indicator that ShowLoadingAction opened.
 */
package com.rensavio.android.viewmodel.photo;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

class HideLoadingAction
        implements Action0 {
    final SelectPhotoViewModel viewModel;

    HideLoadingAction(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    public void call() {
        LoadingHelper.hideMaterLoading();
    }
}
