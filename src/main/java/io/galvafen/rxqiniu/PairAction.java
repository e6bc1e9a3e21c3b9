/*
 * For each key-request pair, starts that request's upload with the pair's key, and results are
 * reported to the subject given at construction.
 */
package io.galvafen.rxqiniu;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * description: 处理pair
 */
class PairAction implements Action1<Pair<String, UploadRequest>> {

    final Uploader owner;
    final KeyGenerator keyGenerator;
    final PublishSubject subject;

    PairAction(Uploader owner, KeyGenerator keyGenerator, PublishSubject subject) {
        this.owner = owner;
        this.keyGenerator = keyGenerator;
        this.subject = subject;
    }

    public void onPair(Pair<String, UploadRequest> pair) {
        // First is the key string, second is the request.
        Uploader.startUpload(owner, pair.getSecond(), keyGenerator, pair.getFirst(), subject);
    }

    @Override
    public void call(Pair<String, UploadRequest> pair) {
        onPair(pair);
    }
}
