/*
 * doOnNext step of getShareContentFromApi that passes the chosen share entity to the caller's
 * action; a null action is skipped, so the fetch still runs.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.entity.ShareEntity;

import rx.functions.Action1;

class ShareContentForwarder implements Action1<ShareEntity> {
    final SettingViewModel viewModel;
    final Action1 getContentAction;

    ShareContentForwarder(SettingViewModel viewModel, Action1 getContentAction) {
        this.viewModel = viewModel;
        this.getContentAction = getContentAction;
    }

    @Override
    public void call(ShareEntity shareEntity) {
        if (getContentAction != null) getContentAction.call(shareEntity);
    }
}
