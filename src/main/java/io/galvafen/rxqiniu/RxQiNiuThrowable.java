/*
 * Throwable that carries the failed UploadResult so error handlers can read the response through
 * getResult.
 */
package io.galvafen.rxqiniu;

/**
 * description: 七牛上传异常携带结果信息
 */
public class RxQiNiuThrowable extends Throwable {
    private UploadResult result;

    public RxQiNiuThrowable(UploadResult result) {
        this.result = result;
    }

    public UploadResult getResult() {
        return result;
    }
}
