/*
 * Completes a share click that had no cached content: it stores the fetched entity as share
 * content first, so showDialog then finds it and opens the dialog.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.entity.ShareEntity;

import rx.functions.Action1;

class ShareInfoLoadedAction implements Action1<ShareEntity> {
    final ShareAction shareAction;

    ShareInfoLoadedAction(ShareAction action) {
        shareAction = action;
    }

    @Override
    public void call(ShareEntity shareEntity) {
        shareAction.viewModel.initShareContent().call(shareEntity);
        shareAction.viewModel.showDialog();
    }
}
