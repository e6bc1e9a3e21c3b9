/*
 * Receives the collected comment items for one page and hands them, with the page info stored
 * earlier in the stream, to the owning CommentViewModel.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.viewmodel.item.CommentDetailViewModel;

import java.util.List;

import rx.functions.Action1;

class CommentListAction implements Action1<List<CommentDetailViewModel>> {
    final CommentViewModel owner;

    CommentListAction(CommentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<CommentDetailViewModel> comments) {
        addCommentItems(comments);
    }

    public void addCommentItems(List<CommentDetailViewModel> comments) {
        // The grade refresh runs before the items are added, and it also runs when the list is
        // empty.
        owner.refreshAverageGrade();
        owner.onAddViewModel(owner.commentPage, comments);
    }
}
