/*
 * Takes one picked image file and compresses it into the image cache directory. It then emits the
 * result to the photo picker dialog's result subject as a one-element list and completes that
 * subject.
 */
package com.rensavio.android.util;

import io.galvafen.library.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class CompressFileAction implements Action1 {
    final PickImagesAction owner;

    CompressFileAction(PickImagesAction owner) {
        this.owner = owner;
    }

    //region compressFile
    public void compressFile(File file) {
        List<File> files = new ArrayList<>();
        File compressedFile = PhotoPickerDialog.compressToSize(file, 500L, Config.getImageCachePath().getAbsolutePath());
        files.add(compressedFile);
        // owner.owner is the PhotoPickerDialog behind the PickImagesAction, so subscribers on this
        // path always get a single-file list.
        owner.owner.resultSubject.onNext(files);
        owner.owner.resultSubject.onCompleted();
    }
    //endregion

    //region call
    @Override
    public void call(Object o) {
        // The incoming object must be a File, or the cast throws ClassCastException.
        compressFile((File) o);
    }
    //endregion
}
