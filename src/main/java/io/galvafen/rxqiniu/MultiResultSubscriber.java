/*
 * Tracks a multi-file upload. Each result is forwarded to the subject and its request is removed
 * from the remaining list. The subject completes once that list is empty; otherwise the
 * TokenEmitter is asked to emit another token.
 */
package io.galvafen.rxqiniu;

import java.util.List;

import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * description: 多文件订阅器
 */
class MultiResultSubscriber extends Subscriber<Object> {

    final Uploader owner;
    final PublishSubject subject;
    final List<UploadRequest> remaining;
    final TokenEmitter listener;

    MultiResultSubscriber(Uploader owner, PublishSubject subject, List<UploadRequest> remaining, TokenEmitter listener) {
        this.owner = owner;
        this.subject = subject;
        this.remaining = remaining;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
        // Upstream completion ends the subject even if requests remain.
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

    public void handleResult(UploadResult result) {
        Uploader.log(Uploader.TAG, "onNext isSuccess: %s", result.isOk());

        // Removal depends on UploadRequest equality; a duplicate or unknown request leaves the
        // list unchanged and isRemoved logs false.
        boolean isRemoved = remaining.remove(result.getRequest());

        Uploader.log(Uploader.TAG, "request isRemoved: %s", isRemoved);

        subject.onNext(result);

        // 如果剩余列表为空，那么结束请求
        if (remaining.isEmpty())
            subject.onCompleted();
        else if (listener != null)
            listener.emitToken();
    }
}
