/*
 * Rx action that, each time it is called, shows the library's material loading indicator with the
 * stored context and message; createLoadingAction builds it.
 */
package com.rensavio.android.util;

import android.content.Context;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

final class ShowLoadingAction2 implements Action0 {
    final Context context;
    final String msg;

    ShowLoadingAction2(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    @Override
    public void call() {
        LoadingHelper.showMaterLoading(context, msg);
    }
}
