/*
 * A completion step that redraws the comment list once all products have been added, then calls
 * toggleEmptyView.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Action0;

class RefreshCommentsAction implements Action0 {
    final OrderCommentViewModel viewModel;

    RefreshCommentsAction(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.getAdapter().notifyDataSetChanged();
        viewModel.toggleEmptyView();
    }
}
