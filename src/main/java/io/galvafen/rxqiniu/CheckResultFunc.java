/*
 * Flat-maps each upload result into either a one-item stream or an error, and marks the request
 * successful on the way.
 */
package io.galvafen.rxqiniu;

import rx.Observable;
import rx.functions.Func1;

/**
 * description: 校验结果集
 */
class CheckResultFunc implements Func1<UploadResult, Observable<UploadResult>> {
    final SingleResultTransformer transformer;

    CheckResultFunc(SingleResultTransformer transformer) {
        this.transformer = transformer;
    }

    public Observable<UploadResult> checkResult(UploadResult uploadResult) {
        if (uploadResult.isOk()) {
            // RetryAction reads this flag and skips requests that are already marked.
            uploadResult.getRequest().setSuccess(true);
            return Observable.just(uploadResult);
        }
        // Failures carry the whole result inside RxQiNiuThrowable.
        return Observable.error(new RxQiNiuThrowable(uploadResult));
    }

    @Override
    public Observable<UploadResult> call(UploadResult uploadResult) {
        return checkResult(uploadResult);
    }
}
