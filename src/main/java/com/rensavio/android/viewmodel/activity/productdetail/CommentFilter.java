/*
 * Predicate for CommentViewModel's stream that passes a comment result only when the result and
 * its getCommentsDTO payload are both non-null, so later steps never see either null.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.CommentDTO;

import rx.functions.Func1;

class CommentFilter implements Func1 {
    final CommentViewModel owner;

    CommentFilter(CommentViewModel commentViewModel) {
        owner = commentViewModel;
    }

    public Boolean hasComments(CommentDTO result) {
        return result != null && result.getCommentsDTO() != null;
    }

    @Override
    public Object call(Object arg) {
        return hasComments((CommentDTO) arg);
    }
}
