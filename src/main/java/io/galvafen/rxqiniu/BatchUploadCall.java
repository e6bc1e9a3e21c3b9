/*
 * Defers a multi-file upload. When called, it picks between Uploader.batchUpload and
 * Uploader.sequentialUpload using the batch flag, and passes along the requests, key generator and
 * observable captured at construction.
 */
package io.galvafen.rxqiniu;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * description: 批量上传
 */
class BatchUploadCall implements Func1<Void, Observable<UploadResult>> {
    final Uploader owner;
    final boolean batch;
    final List<UploadRequest> requests;
    final KeyGenerator keyGenerator;
    final Observable observable;


    BatchUploadCall(Uploader owner, boolean batch, List<UploadRequest> requests, KeyGenerator keyGenerator, Observable observable) {
        this.owner = owner;
        this.batch = batch;
        this.requests = requests;
        this.keyGenerator = keyGenerator;
        this.observable = observable;
    }

    /**
     * The Void argument is ignored; batch true selects batchUpload, false selects
     * sequentialUpload.
     */
    public Observable<UploadResult> upload(Void keys) {
        return batch ?
                Uploader.batchUpload(owner, requests, keyGenerator, observable) :
                Uploader.sequentialUpload(owner, requests, keyGenerator, observable);
    }

    @Override
    public Observable<UploadResult> call(Void aVoid) {
        return upload(aVoid);
    }
}
