/*
 * Error handler for the comment flow. It hides the loading indicator so the screen is not left
 * blocked, then logs the throwable's message.
 */
package com.rensavio.android.viewmodel.activity.order2;

import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.util.log.Logger;

import rx.functions.Action1;

/**
 * <p>
 * 异常
 */
class ErrorAction implements Action1<Throwable> {
    final OrderCommentViewModel viewModel;

    ErrorAction(OrderCommentViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call(Throwable throwable) {
        LoadingHelper.hideMaterLoading();
        Logger.e(throwable.getMessage());
    }
}
