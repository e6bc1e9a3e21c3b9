/*
 * Rx transformer that flat-maps each key string into pairs of that key with upload requests
 * through KeyFlatMapFunc. KeyFlatMapFunc reads the tasks list, so that list decides which requests
 * get paired.
 */
package io.galvafen.rxqiniu;

import java.util.List;

import rx.Observable;

/**
 * description: 多key转换
 */
final class MultiKeyTransformer implements Observable.Transformer<String, Pair<String, UploadRequest>> {
    final List<UploadRequest> tasks;
    final List<UploadRequest> keys;


    MultiKeyTransformer(List<UploadRequest> tasks, List<UploadRequest> keys) {
        this.tasks = tasks;
        this.keys = keys;
    }

    @Override
    public Observable<Pair<String, UploadRequest>> call(Observable<String> stringObservable) {
        return stringObservable.flatMap(new KeyFlatMapFunc(this));
    }
}
