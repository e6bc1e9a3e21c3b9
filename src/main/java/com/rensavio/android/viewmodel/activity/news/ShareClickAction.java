/*
 * Opens the share dialog for the detail view model. It rebuilds the share parameters if they are
 * missing and stores the dialog in the host so the result handlers can reach its share item.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.view.View;

import com.rensavio.android.util.CommonUtils;

import rx.functions.Action1;

/**
 * <p>Describe: 分享点击动作</p>
 */
class ShareClickAction implements Action1<View> {
    final NewsDetailViewModel host;

    ShareClickAction(NewsDetailViewModel host) {
        this.host = host;
    }

    @Override
    public void call(View view) {
        if (host.shareParams == null) {
            host.initShareParams();
        }
        // A new dialog is created on every click and replaces the stored one.
        host.shareDialog = CommonUtils.showShareDialog(host.getContext(), host.shareParams, host.getRootView());
        if (!host.shareDialog.isShowing()) {
            host.shareDialog.show();
        }
    }
}
