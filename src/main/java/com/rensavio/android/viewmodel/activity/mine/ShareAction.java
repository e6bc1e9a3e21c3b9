/*
 * Click handler for the share row.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.R;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action0;

class ShareAction implements Action0 {
    final SettingViewModel viewModel;

    ShareAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // Without cached content the user sees an error and a second fetch runs with ensure true,
        // after which ShareInfoLoadedAction stores the content and opens the dialog; with content
        // the dialog opens at once.
        if (viewModel.mShareContent == null) {
            UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.share_content_error));
            viewModel.getShareContentFromApi(true, new ShareInfoLoadedAction(ShareAction.this));
        } else {
            viewModel.showDialog();
        }
    }
}
