/*
 * Final step of the create pipeline: it replaces the contents of the owner's imageViewModels with
 * the collected list, keeping the same list object that loadImages and PreviewImageAction read.
 */
package com.rensavio.android.viewmodel.item;

import java.util.List;

import rx.functions.Action1;

class SetImageViewModelsAction implements Action1 {
    final CommentDetailViewModel owner;

    SetImageViewModelsAction(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    public void setImageViewModels(List<CommentImageViewModel> imageViewModels) {
        owner.imageViewModels.clear();
        owner.imageViewModels.addAll(imageViewModels);
    }

    @Override
    public void call(Object o) {
        setImageViewModels((List<CommentImageViewModel>) o);
    }
}
