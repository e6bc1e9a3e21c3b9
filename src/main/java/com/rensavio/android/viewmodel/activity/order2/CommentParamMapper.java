/*
 * Rx flatMap function that turns each comment item view model into an Observable of
 * ProductCommentParam. It delegates entirely to the view model's buildCommentParam, so how many
 * params each item yields depends on that method.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.params.ProductCommentParam;
import com.rensavio.android.viewmodel.item.CommentViewModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * <p>
 * 转换成 ProductCommentParam
 */
class CommentParamMapper implements Func1<CommentViewModel, Observable<ProductCommentParam>> {
    final OrderCommentViewModel viewModel;

    CommentParamMapper(OrderCommentViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public Observable<ProductCommentParam> call(CommentViewModel itemViewModel) {
        return viewModel.buildCommentParam(itemViewModel);
    }
}
