/*
 * A map step that casts a generic list item to CommentViewModel; any other type throws
 * ClassCastException, so it must follow CommentItemTypeFilter, as in loadProductComments.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.viewmodel.item.CommentViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import rx.functions.Func1;

class CommentItemCast implements Func1<BaseViewModel, CommentViewModel> {
    final OrderCommentViewModel viewModel;

    CommentItemCast(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CommentViewModel call(BaseViewModel baseViewModel) {
        return (CommentViewModel) baseViewModel;
    }
}
