/*
 * Filter step that drops null entries from a page's comment list before mapping, so
 * CommentItemMapper never wraps null.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.CommentEntity;

import rx.functions.Func1;

class CommentNonNullFilter implements Func1<CommentEntity, Boolean> {
    final CommentViewModel owner;

    CommentNonNullFilter(CommentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(CommentEntity comment) {
        return isValid(comment);
    }

    public Boolean isValid(CommentEntity comment) {
        return comment != null;
    }
}
