/*
 * On each key, starts an upload for the first request in the list, with its result sent to the
 * subject.
 */
package io.galvafen.rxqiniu;

import java.util.List;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * description: 启动下一次请求
 */
class NextRequestAction implements Action1<String> {

    final Uploader owner;
    final List<UploadRequest> requests;
    final KeyGenerator keyGenerator;
    final PublishSubject subject;

    NextRequestAction(Uploader owner, List<UploadRequest> requests, KeyGenerator keyGenerator, PublishSubject subject) {
        this.owner = owner;
        this.requests = requests;
        this.keyGenerator = keyGenerator;
        this.subject = subject;
    }

    public void startNext(String key) {
        Uploader.log(Uploader.TAG, "Start next request!");
        // Always takes index 0, so each call repeats the same request unless the list shrinks in
        // between; an empty list throws IndexOutOfBoundsException.
        Uploader.startUpload(owner, requests.get(0), keyGenerator, key, subject);
    }

    @Override
    public void call(String s) {
        startNext(s);
    }
}
