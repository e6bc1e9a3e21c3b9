/*
 * Defers a single-file upload. When invoked, it delegates to Uploader.uploadSingle with the
 * request, key generator and observable captured at construction.
 */
package io.galvafen.rxqiniu;

import rx.Observable;
import rx.functions.Func1;

/**
 * description: 单个文件上传
 */
class UploadCall implements Func1<Void, Observable<UploadResult>> {

    final Uploader owner;
    final UploadRequest task;
    final KeyGenerator keyGenerator;
    final Observable observable;


    UploadCall(Uploader owner, UploadRequest task, KeyGenerator keyGenerator, Observable observable) {
        this.owner = owner;
        this.task = task;
        this.keyGenerator = keyGenerator;
        this.observable = observable;
    }

    /**
     * The Void argument is ignored; all input comes from the constructor fields.
     */
    public Observable<UploadResult> upload(Void keys) {
        return Uploader.uploadSingle(owner, task, keyGenerator, observable);
    }

    @Override
    public Observable<UploadResult> call(Void aVoid) {
        return upload(aVoid);
    }
}
