/*
 * Runs when bindImageViewModels subscribes. It does the same reset as the create path, so the
 * cached view models can be re-added without duplicate URLs or views.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action0;

class ClearImageViewsAction implements Action0 {
    final CommentDetailViewModel owner;

    ClearImageViewsAction(CommentDetailViewModel owner) {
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
