/*
 * Runs when the create pipeline subscribes: it empties imageUrls and removes existing image views,
 * so recreated thumbnails don't pile onto old ones.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearCommentImagesAction implements Action0 {
    final CommentDetailViewModel owner;

    ClearCommentImagesAction(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.imageUrls.clear();
        if (owner.getImageContainer().getChildCount() > 0) {
            owner.getImageContainer().removeAllViewsInLayout();
        }
    }
}
