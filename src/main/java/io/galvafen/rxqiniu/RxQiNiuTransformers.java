/*
 * Factory methods for the upload transformers: one turns each result into a checked stream, and
 * one pairs keys with upload requests.
 */
package io.galvafen.rxqiniu;

import java.util.List;

import rx.Observable;

/**
 * description: Observable.Transformers，包含所有的组合Observable
 */

public class RxQiNiuTransformers {
    private static final String TAG = RxQiNiuTransformers.class.getSimpleName();

    /**
     * 上传结果校验
     *
     * @return Observable.Transformer<UploadResult, UploadResult>
     */
    static Observable.Transformer<UploadResult, UploadResult> singleResultTransformer() {
        return new SingleResultTransformer();
    }

    /**
     * 多个文件转换
     */
    static Observable.Transformer<String, Pair<String, UploadRequest>> multiKeyTransformer(List<UploadRequest> keys, List<UploadRequest> tasks) {
        // The constructor takes tasks before keys, which is the reverse of this method's parameter
        // order.
        return new MultiKeyTransformer(tasks, keys);
    }
}
