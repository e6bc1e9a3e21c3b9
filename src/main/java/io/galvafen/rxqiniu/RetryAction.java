/*
 * Re-uploads one fixed request with each new key it receives, and skips the upload once that
 * request is marked successful.
 */
package io.galvafen.rxqiniu;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * description:  重试Action
 */
class RetryAction implements Action1<String> {

    final Uploader owner;
    final UploadRequest task;
    final KeyGenerator keyGenerator;
    final PublishSubject subject;

    RetryAction(Uploader owner, UploadRequest task, KeyGenerator keyGenerator, PublishSubject subject) {
        this.owner = owner;
        this.task = task;
        this.keyGenerator = keyGenerator;
        this.subject = subject;
    }

    public void retryUpload(String key) {
        // CheckResultFunc sets the success flag when a result is ok, so keys that arrive after the
        // first good upload do nothing.
        if (!task.getSuccess()) {
            Uploader.startUpload(owner, task, keyGenerator, key, subject);
        }
    }

    @Override
    public void call(String s) {
        retryUpload(s);
    }
}
