/*
 * Side-effect step used by getFiles: appends each upload cell's file to the list it was built
 * with, so that list fills as items pass through.
 */
package com.rensavio.android.viewmodel.photo;

import java.util.List;

import rx.functions.Action1;

final class FileCollectAction
        implements Action1 {
    final List files;

    FileCollectAction(List list) {
        files = list;
    }

    public void collect(UploadImageViewModel upload) {
        files.add(upload.getFile());
    }

    public void call(Object obj) {
        collect((UploadImageViewModel) obj);
    }
}
