/*
 * For each key emitted, fans out the transformer's tasks list into key-request pairs and drops
 * requests that RemoveSuccessFilter rejects, so every remaining request is paired with that same
 * key.
 */
package io.galvafen.rxqiniu;

import rx.Observable;
import rx.functions.Func1;

/**
 * description: 完成QiNiu token 组合
 */
class KeyFlatMapFunc implements Func1<String, Observable<Pair<String, UploadRequest>>> {
    final MultiKeyTransformer transformer;

    KeyFlatMapFunc(MultiKeyTransformer transformer) {
        this.transformer = transformer;
    }

    public Observable<Pair<String, UploadRequest>> flatten(String key) {
        return Observable.from(transformer.tasks)
                .filter(new RemoveSuccessFilter(this))
                .map(new PairMapFunc(this, key));
    }

    @Override
    public Observable<Pair<String, UploadRequest>> call(String s) {
        return flatten(s);
    }
}
