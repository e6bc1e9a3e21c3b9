/*
 * Holds the outcome of one file's upload: the request it belongs to, the keys, the SDK response
 * info and its JSON body. Every field is fixed at construction.
 */
package io.galvafen.rxqiniu;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * description: 单个文件的上传结果
 */
public class UploadResult {
    private final UploadRequest request;
    /**
     * The key run through the global key generator: the address the file is reachable at.
     */
    private final String savedKey;
    private final String key;
    private final ResponseInfo responseInfo;
    private final JSONObject response;

    public UploadResult(UploadRequest request, String savedKey, String key, ResponseInfo responseInfo, JSONObject response) {
        this.request = request;
        this.savedKey = savedKey;
        this.key = key;
        this.responseInfo = responseInfo;
        this.response = response;
    }

    /**
     * A missing response info counts as a failure, so a result built without one is never ok.
     */
    public boolean isOk() {
        return responseInfo != null && responseInfo.isOK();
    }

    public UploadRequest getRequest() {
        return request;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * 上传后的图片地址
     */
    public String getImageUrl() {
        // The saved key itself is returned as the address; no host or scheme is added here.
        return savedKey;
    }
}
