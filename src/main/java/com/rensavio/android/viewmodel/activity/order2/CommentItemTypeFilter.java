/*
 * A filter predicate that keeps only adapter entries that are CommentViewModel instances, so the
 * cast that follows it in loadProductComments never meets another type.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CommentViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

class CommentItemTypeFilter implements Func1<BaseViewModel, Boolean> {
    final OrderCommentViewModel viewModel;

    CommentItemTypeFilter(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(BaseViewModel baseViewModel) {
        return baseViewModel instanceof CommentViewModel;
    }
}
