/*
 * Appends each ProductCommentParam it receives to the view model's shared commentParam collection,
 * one call per emitted item, in emission order.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.params.ProductCommentParam;

import rx.functions.Action1;

/**
 * <p>
 * 添加评论
 */
class CommentAppendAction implements Action1<ProductCommentParam> {
    final OrderCommentViewModel viewModel;

    CommentAppendAction(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(ProductCommentParam productCommentParam) {
        viewModel.commentParam.appendComment(productCommentParam);
    }
}
