/*
 * Filter for getFiles that keeps only upload cells holding a file, so the placeholder cell is
 * dropped.
 */
package com.rensavio.android.viewmodel.photo;

import rx.functions.Func1;

final class HasFileFilter
        implements Func1 {
    public Boolean isFilePresent(UploadImageViewModel upload) {
        return upload.hasFile();
    }

    public Object call(Object obj) {
        return isFilePresent((UploadImageViewModel) obj);
    }
}
