/*
 * Opens the picture preview for a comment's images when a thumbnail is tapped, starting at that
 * thumbnail's position.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.view.activity.PreviewPictureActivity;

import io.galvafen.utils.util.Collections;

import rx.functions.Action1;

class PreviewImageAction implements Action1<CommentImageViewModel> {
    final CommentDetailViewModel owner;

    PreviewImageAction(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    public void previewImage(CommentImageViewModel image) {
        // Nothing opens while imageUrls is empty. The index is the tapped view model's place in
        // imageViewModels, which follows the same order as imageUrls: with three thumbnails,
        // tapping the second opens at 1, and a null argument opens at 0.
        if (!Collections.isEmpty(owner.imageUrls)) {
            int index = image != null ? owner.imageViewModels.indexOf(image) : 0;
            owner.getContext().startActivity(PreviewPictureActivity.createIntent(owner.getContext(),
                    owner.imageUrls, index));
        }
    }

    @Override
    public void call(CommentImageViewModel image) {
        previewImage(image);
    }
}
