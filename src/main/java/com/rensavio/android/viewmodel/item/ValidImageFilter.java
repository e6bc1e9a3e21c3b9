/*
 * Filter step of the create pipeline that keeps only non-null images with a non-empty URL, so no
 * blank thumbnail or URL reaches the preview list.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.CommonImageEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class ValidImageFilter implements Func1<CommonImageEntity, Boolean> {
    final CommentDetailViewModel owner;

    ValidImageFilter(CommentDetailViewModel owner) {
        this.owner = owner;
    }

    public Boolean hasUrl(CommonImageEntity entity) {
        return entity != null && Strings.isNotEmpty(entity.getUrl());
    }

    @Override
    public Boolean call(CommonImageEntity entity) {
        return hasUrl(entity);
    }
}
