/*
 * Bridges the Qiniu completion callback to an Rx Observer by wrapping each finished upload in an
 * UploadResult and emitting it with onNext.
 */
package io.galvafen.rxqiniu;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import rx.Observer;

/**
 * description: {@link UpCompletionHandler}
 */
class CompletionHandler implements UpCompletionHandler {

    final Uploader owner;
    final UploadRequest task;
    final String key;
    final Observer observer;

    CompletionHandler(Uploader owner, UploadRequest task, String key, Observer observer) {
        this.owner = owner;
        this.task = task;
        this.key = key;
        this.observer = observer;
    }

    @Override
    public void complete(String uploadKey, ResponseInfo info, JSONObject response) {
        Uploader.log(Uploader.TAG, "complete: upload info: " + info);
        // The stored key comes from the static Uploader.keyGenerator applied to the key given at
        // construction, and that raw key is stored alongside it.
        UploadResult result = new UploadResult(task , Uploader.keyGenerator.generateKey(this.key), this.key, info, response);
        // Only onNext is sent here; the subscribers decide when the stream completes.
        observer.onNext(result);
    }
}
