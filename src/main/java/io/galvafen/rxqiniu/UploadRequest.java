package io.galvafen.rxqiniu;

import java.io.File;

/**
 * description: 单个文件的上传请求
 */
public class UploadRequest {
    private final File file;
    /**
     * Set once the upload of this file succeeded, so retries skip it.
     */
    private boolean success;

    public UploadRequest(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * A new request starts with false; nothing in this class clears the flag once it is set.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
