/*
 * Completion callback for the comment load stream that makes the owning CommentViewModel show or
 * hide its empty view.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import rx.functions.Action0;

class CommentCompletedAction implements Action0 {
    final CommentViewModel owner;

    CommentCompletedAction(CommentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.toggleEmptyView();
    }
}
