package io.galvafen.rxqiniu;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * description: 上传任务: 文件、key生成器与七牛token
 * <p>
 * Mode {@link #MODE_SEQUENTIAL} uploads several files one after another, {@link #MODE_BATCH} all at
 * once; a single file is uploaded alone in either mode.
 */
public class UploadTask {
    public static final int MODE_SEQUENTIAL = 1;
    /**
     * Uploader.upload compares only against MODE_BATCH, so any other value, including
     * MODE_SEQUENTIAL, is passed on as non-batch.
     */
    public static final int MODE_BATCH = 2;

    private final int mode;
    /**
     * Kept in insertion order; adding the same request twice lists it twice.
     */
    private final List<UploadRequest> requests = new ArrayList<>();
    private KeyGenerator keyGenerator;
    private Observable<String> token;

    public UploadTask(int mode) {
        this.mode = mode;
    }

    /**
     * Adds one file.
     */
    public UploadTask a(UploadRequest request) {
        requests.add(request);
        return this;
    }

    /**
     * Adds several files.
     */
    public UploadTask a(List<UploadRequest> requests) {
        this.requests.addAll(requests);
        return this;
    }

    /**
     * Sets the generator of the key each file is stored under (from the file name).
     */
    public UploadTask a(KeyGenerator keyGenerator) {
        // May stay null; Uploader.upload then uses an identity generator.
        this.keyGenerator = keyGenerator;
        return this;
    }

    /**
     * Sets the source of the upload token; every token it emits starts (or retries) the upload.
     */
    public UploadTask a(Observable<String> token) {
        this.token = token;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public List<UploadRequest> getRequests() {
        // The live list, not a copy; Uploader.upload copies it before starting.
        return requests;
    }

    public KeyGenerator getKeyGenerator() {
        return keyGenerator;
    }

    public Observable<String> getToken() {
        return token;
    }
}
