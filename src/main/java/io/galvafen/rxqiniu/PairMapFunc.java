/*
 * Maps each upload request to a Pair of the key fixed at construction and that request, so all
 * requests in one flat-map share the same key.
 */
package io.galvafen.rxqiniu;

import rx.functions.Func1;

/**
 * description: 将key与task组合
 */
class PairMapFunc implements Func1<UploadRequest, Pair<String, UploadRequest>> {
    final KeyFlatMapFunc owner;
    final String key;

    PairMapFunc(KeyFlatMapFunc owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public Pair<String, UploadRequest> toPair(UploadRequest uploadTask) {
        return new Pair<>(key, uploadTask);
    }

    @Override
    public Pair<String, UploadRequest> call(UploadRequest uploadTask) {
        return toPair(uploadTask);
    }
}
