/*
 * Turns a fetched share entity into the share parameters cached on the view model, which lets
 * showDialog open the share dialog.
 */
package com.rensavio.android.viewmodel.activity.mine;

import com.rensavio.android.entity.ShareEntity;
import com.rensavio.android.entity.params.ShareContentParams;
import com.rensavio.android.util.CommonUtils;

import rx.functions.Action1;

class ShareContentUpdater implements Action1<ShareEntity> {
    final SettingViewModel viewModel;

    ShareContentUpdater(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(ShareEntity shareEntity) {
        // The entity's content text fills content, description and summary alike; title and page
        // URL come from their own fields.
        viewModel.mShareContent = new ShareContentParams()
                .content(shareEntity.getContent())
                .description(shareEntity.getContent())
                .summary(shareEntity.getContent())
                .title(shareEntity.getTitle())
                .webpageUrl(shareEntity.getShareUrl());
        // Image preparation is delegated to CommonUtils with these fixed keys and the params
        // object just stored on the view model.
        CommonUtils.prepareShareImage("app_image_url",
                "App.jpg",
                viewModel.mShareContent, shareEntity);
    }
}
