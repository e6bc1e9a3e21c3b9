/*
 * Splits the file list from the picker dialog into single files for the flatMap in pickImage, so
 * each file becomes its own upload cell. An empty list adds no cells.
 */
package com.rensavio.android.viewmodel.photo;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class UploadFileListFlattener
        implements Func1<List<File>, Observable<File>> {
    final UploadImageViewModel viewModel;

    UploadFileListFlattener(UploadImageViewModel uploadimageviewmodel) {
        viewModel = uploadimageviewmodel;
    }

    public Observable<File> toFileObservable(List<File> files) {
        return Observable.from(files);
    }

    public Observable<File> call(List<File> files) {
        return toFileObservable(files);
    }
}
