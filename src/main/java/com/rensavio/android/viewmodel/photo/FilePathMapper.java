/*
 * Maps each compressed file in the preview chain to its absolute path string, because the preview
 * screen is launched with a list of path strings.
 */
package com.rensavio.android.viewmodel.photo;

import java.io.File;

import rx.functions.Func1;

class FilePathMapper
        implements Func1<File, String> {
    final OpenPreviewAction action;

    FilePathMapper(OpenPreviewAction openpreviewaction) {
        action = openpreviewaction;
    }

    public String toPath(File file) {
        return file.getAbsolutePath();
    }

    public String call(File file) {
        return toPath(file);
    }
}
