/*
 * Subscriber for one upload that forwards the first result to the subject and completes it at
 * once; upstream errors and completion pass straight through.
 */
package io.galvafen.rxqiniu;

import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * description: 单个文件订阅器
 */
class UploadSubscriber extends Subscriber<Object> {

    final Uploader owner;
    final PublishSubject subject;

    UploadSubscriber(Uploader owner, PublishSubject subject) {
        this.owner = owner;
        this.subject = subject;
    }

    public void handleResult(UploadResult result) {
        Uploader.log(Uploader.TAG, "onNext isSuccess: %s", result.isOk());

        subject.onNext(result);
        // Completes right after one result, so a later onNext does not reach the subject's
        // observers.
        subject.onCompleted();
    }

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onNext(Object o) {
        handleResult((UploadResult) o);
    }
}
