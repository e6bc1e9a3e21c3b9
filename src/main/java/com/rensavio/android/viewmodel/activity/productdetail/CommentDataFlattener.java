/*
 * Flat-map step of the comment load stream. It stores each response on CommentViewModel, clears
 * the list when the first page has no comments, and emits the page's comments one by one.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.CommentDTO;
import com.rensavio.android.entity.CommentEntity;

import io.galvafen.utils.util.Collections;

import rx.Observable;
import rx.functions.Func1;

class CommentDataFlattener implements Func1<CommentDTO, Observable<CommentEntity>> {
    final CommentViewModel owner;

    CommentDataFlattener(CommentViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Observable<CommentEntity> call(CommentDTO commentDTO) {
        return extractComments(commentDTO);
    }

    public Observable<CommentEntity> extractComments(CommentDTO commentDTO) {
        // Stored here because CommentListAction and refreshAverageGrade read commentPage and
        // commentData further down the same stream.
        owner.commentData = commentDTO;
        owner.commentPage = commentDTO.getCommentsDTO();
        // Only page 1 clears the list: an empty page 3 leaves pages 1 and 2 on screen.
        if (owner.getPage() == 1 && Collections.isEmpty(owner.commentPage.getData())) {
            owner.onAdapterClear();
        }
        return Observable.from(owner.commentPage.getData());
    }
}
