/*
 * Per-item step of CommentDetailViewModel.bindImageViewModels: it re-adds each cached image view
 * model's URL to imageUrls, which the pipeline cleared on subscribe, and binds the view model back
 * into the image container.
 */
package com.rensavio.android.viewmodel.item;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class AddImageViewModelAction implements Action1 {
    final CommentDetailViewModel owner;

    AddImageViewModelAction(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    public void addImageToList(CommentImageViewModel imageViewModel) {
        owner.imageUrls.add(imageViewModel.getImage().get());
        ViewModelHelper.bind(owner.getImageContainer(), owner, imageViewModel);

    }

    @Override
    public void call(Object o) {
        addImageToList((CommentImageViewModel) o);
    }
}
