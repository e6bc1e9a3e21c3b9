/*
 * Share result listener for ShareViewModel that shows a snackbar on the owner's root view for
 * success, cancel and failure. A loading dialog shown in onStart is hidden again only in onFinish,
 * which also hides the keyboard.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.cyrimex.api.LoggingShareListener;

import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Systems;

/**
 * 分享结果回调
 */
class ShareResultHandler extends LoggingShareListener {

    ShareResultHandler(ShareViewModel owner) {
        this.owner = owner;
    }

     final ShareViewModel owner;

    @Override
    public void onSuccess() {
        UIHelper.snackBar(owner.rootView, AppContext.me().getString(R.string.share_success));
    }


    @Override
    public void onCancel() {
        // Cancel hides the keyboard using the owner's context, while onFinish uses its root view.
        Systems.hideKeyboard(owner.getContext());
        UIHelper.snackBar(owner.rootView,  AppContext.me().getString(R.string.share_cancel));
    }

    @Override
    public void onFail() {
        UIHelper.snackBar(owner.rootView,  AppContext.me().getString(R.string.share_fail));
    }

    @Override
    public void onStart() {
        LoadingHelper.showMaterLoading(owner.getContext(), owner.getStrings(R.string.hint_Loading));
    }

    @Override
    public void onFinish() {
        Systems.hideKeyboard(owner.getRootView());
        LoadingHelper.hideMaterLoading();
    }
}
