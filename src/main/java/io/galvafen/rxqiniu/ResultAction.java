/*
 * Starts an upload for each key-request pair after it stores the pair's key in the TokenEmitter
 * with setToken.
 */
package io.galvafen.rxqiniu;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * description:  结果处理Action
 */
class ResultAction implements Action1<Pair<String, UploadRequest>> {

    final Uploader owner;
    final TokenEmitter listener;
    final KeyGenerator keyGenerator;
    final PublishSubject subject;

    ResultAction(Uploader owner, TokenEmitter listener, KeyGenerator keyGenerator, PublishSubject subject) {
        this.owner = owner;
        this.listener = listener;
        this.keyGenerator = keyGenerator;
        this.subject = subject;
    }

    public void onResult(Pair<String, UploadRequest> pair) {
        String key = pair.getFirst();
        // Runs before startUpload; a null listener throws here, unlike MultiResultSubscriber,
        // which checks for null.
        listener.setToken(key);
        Uploader.startUpload(owner, pair.getSecond(), keyGenerator, key, subject);
    }

    @Override
    public void call(Pair<String, UploadRequest> pair) {
        onResult(pair);
    }
}
