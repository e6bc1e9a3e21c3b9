/*
 * Applies CheckResultFunc to every upload result, so an ok result passes through and a failed one
 * becomes an RxQiNiuThrowable error.
 */
package io.galvafen.rxqiniu;

import rx.Observable;

/**
 * description: 校验上传结果
 */
final class SingleResultTransformer implements Observable.Transformer<UploadResult, UploadResult> {
    @Override
    public Observable<UploadResult> call(Observable<UploadResult> uploadResultObservable) {
        return uploadResultObservable.flatMap(new CheckResultFunc(this));
    }
}
