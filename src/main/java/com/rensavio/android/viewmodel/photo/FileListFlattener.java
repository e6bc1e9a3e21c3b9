/*
 * Used by flatMap in the preview chain to turn the single compressed List<File> into a stream of
 * individual files, which are then mapped to paths and collected again. An empty list emits no
 * files.
 */
package com.rensavio.android.viewmodel.photo;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class FileListFlattener
        implements Func1<List<File>, Observable<File>> {
    final OpenPreviewAction action;

    FileListFlattener(OpenPreviewAction openpreviewaction) {
        action = openpreviewaction;
    }

    public Observable<File> toFileObservable(List<File> files) {
        return Observable.from(files);
    }

    public Observable call(List<File> files) {
        return toFileObservable(files);
    }
}
