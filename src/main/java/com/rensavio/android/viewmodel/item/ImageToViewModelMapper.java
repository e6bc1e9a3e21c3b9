/*
 * Map step of the create pipeline: it wraps each image's URL in a CommentImageViewModel whose tap
 * opens the preview through the owner's preview action.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonImageEntity;

import rx.functions.Func1;

class ImageToViewModelMapper implements Func1 {
    final CommentDetailViewModel owner;

    ImageToViewModelMapper(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    public CommentImageViewModel toImageViewModel(CommonImageEntity image) {
        return new CommentImageViewModel(owner.getPreviewAction(), image.getUrl());
    }

    @Override
    public CommentImageViewModel call(Object o) {
        return toImageViewModel((CommonImageEntity) o);
    }
}
