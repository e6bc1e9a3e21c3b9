/*
 * Action0 that hides the loading indicator shown through LoadingHelper each time it is called.
 */
package com.rensavio.android.util;

import io.galvafen.utils.common.LoadingHelper;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {
    //region call
    @Override
    public void call() {
        LoadingHelper.hideMaterLoading();
    }
    //endregion
}
