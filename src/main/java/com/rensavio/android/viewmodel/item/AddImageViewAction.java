/*
 * Per-item step of CommentDetailViewModel's create pipeline: it records each new image view
 * model's URL in the owner's imageUrls, then binds the view model into the owner's image
 * container.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class AddImageViewAction implements Action1 {
    final CommentDetailViewModel owner;

    AddImageViewAction(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    public void addImageToList(CommentImageViewModel imageViewModel) {
        owner.imageUrls.add(imageViewModel.getImage().get());
        ViewModelHelper.bind(owner.getImageContainer(), owner, imageViewModel);

    }

    @Override
    public void call(Object o) {
        // This is a raw Action1, so any item other than a CommentImageViewModel fails the cast.
        addImageToList((CommentImageViewModel) o);
    }
}
