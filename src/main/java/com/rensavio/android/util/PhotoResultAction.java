/*
 * Handles the result of the photo selection screen. It reads the chosen files from the result
 * intent, emits them to the picker dialog's result subject and completes the subject.
 */
package com.rensavio.android.util;

import android.content.Intent;

import io.galvafen.library.core.container.ActivityResult;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

class PhotoResultAction implements Action1 {
    final SelectPhotoAction owner;

    PhotoResultAction(SelectPhotoAction owner) {
        this.owner = owner;
    }

    //region handleResult
    @SuppressWarnings("unchecked")
    public void handleResult(ActivityResult activityResult) {
        Intent data = activityResult.getData();
        // Results without data, or with a request code other than 300, are dropped, and then the
        // subject is neither fed nor completed. The 300 must match the code SelectPhotoAction
        // starts with.
        if (data == null || activityResult.getRequestCode() != 300)
            return;
        // The extra must hold a List of File; this unchecked cast does not check the element
        // types.
        List<File> files = (List<File>) data.getSerializableExtra("intent_photo_file_list");
        owner.owner.resultSubject.onNext(files);
        owner.owner.resultSubject.onCompleted();
    }
    //endregion

    //region call
    @Override
    public void call(Object o) {
        handleResult((ActivityResult) o);
    }
    //endregion
}
