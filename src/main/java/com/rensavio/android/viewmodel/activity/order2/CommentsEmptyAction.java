/*
 * Runs once every comment item has been converted. If the collected comment list is empty, it only
 * hides the loading indicator and sends nothing; otherwise it submits the order comment.
 */
package com.rensavio.android.viewmodel.activity.order2;

import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.util.Collections;

import rx.functions.Action0;

/**
 * <p>
 * 已经全部转换成 ProductCommentParam
 */
class CommentsEmptyAction implements Action0 {
    final OrderCommentViewModel viewModel;

    CommentsEmptyAction(OrderCommentViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        if (Collections.isEmpty(viewModel.commentParam.getComments())) {
            LoadingHelper.hideMaterLoading();
        } else {
            viewModel.submitOrderComment();
        }
    }
}
