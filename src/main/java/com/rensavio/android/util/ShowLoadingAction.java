/*
 * Shows the material loading dialog with the loading hint taken from the given context each time
 * it is called; runWithLoading uses it as its subscribe hook.
 */
package com.rensavio.android.util;

import android.content.Context;

import com.rensavio.android.R;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
    final Context ctx;

    ShowLoadingAction(Context ctx) {
        this.ctx = ctx;
    }

    //region call
    @Override
    public void call() {
        LoadingHelper.showMaterLoading(ctx, ctx.getString(R.string.hint_Loading));
    }
    //endregion
}
