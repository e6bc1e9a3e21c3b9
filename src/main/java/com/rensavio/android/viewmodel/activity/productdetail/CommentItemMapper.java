/*
 * Map step of the comment load stream that turns each non-null CommentEntity into one
 * CommentDetailViewModel list item, one to one and in order.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.CommentEntity;
import com.rensavio.android.viewmodel.item.CommentDetailViewModel;

import rx.functions.Func1;

class CommentItemMapper implements Func1<CommentEntity, CommentDetailViewModel> {
    final CommentViewModel owner;

    CommentItemMapper(CommentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public CommentDetailViewModel call(CommentEntity comment) {
        return toCommentItem(comment);
    }

    /**
     * Builds a new item on every call and caches nothing, so a refresh creates fresh item view
     * models.
     */
    public CommentDetailViewModel toCommentItem(CommentEntity comment) {
        return new CommentDetailViewModel(comment);
    }
}
