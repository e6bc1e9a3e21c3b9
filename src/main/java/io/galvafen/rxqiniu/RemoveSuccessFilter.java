/*
 * Filter for an upload stream: it passes only requests whose getSuccess() is false and drops those
 * already marked as successful.
 */
package io.galvafen.rxqiniu;

import rx.functions.Func1;

/**
 * description: 过滤已成功的请求
 */
class RemoveSuccessFilter implements Func1<UploadRequest, Boolean> {
    final KeyFlatMapFunc owner;

    RemoveSuccessFilter(KeyFlatMapFunc owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(UploadRequest uploadRequest) {
        return !uploadRequest.getSuccess();
    }
}
