package io.galvafen.rxqiniu;

import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * description: 七牛上传 (RxJava)
 * <p>
 * Uploads go to the Qiniu SDK's normal zone unless an upload URL is set, either through
 * {@link #setUploadUrl(String)} or the system property {@value #UPLOAD_URL_PROPERTY}
 * (e.g. "http://host:port/path"); the form upload is then posted to exactly that URL.
 */
public class Uploader {
    static final String TAG = "Uploader";
    public static final String UPLOAD_URL_PROPERTY = "rensavio.upload.url";

    static boolean DEBUG = false;
    /**
     * Global generator applied to each stored key to give the saved name (the file address).
     */
    static KeyGenerator keyGenerator = new IdentityKeyGenerator();

    /**
     * Volatile so that the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile Uploader instance;
    /**
     * Read once when the class loads; later changes to the system property are ignored, only
     * setUploadUrl replaces it.
     */
    private static String uploadUrl = System.getProperty(UPLOAD_URL_PROPERTY);

    private UploadManager uploadManager;

    private Uploader() {
    }

    public static Uploader getInstance() {
        if (instance == null) {
            synchronized (Uploader.class) {
                if (instance == null) {
                    instance = new Uploader();
                }
            }
        }
        return instance;
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    /**
     * A null generator restores the identity generator.
     */
    public static void setKeyGenerator(KeyGenerator generator) {
        keyGenerator = generator == null ? new IdentityKeyGenerator() : generator;
    }

    /**
     * Sets the URL the form upload is posted to; null or empty uses the SDK's normal zone.
     */
    public static synchronized void setUploadUrl(String url) {
        uploadUrl = url;
        if (instance != null) {
            // Dropping the cached manager makes the next getUploadManager build one for the new
            // URL. Synchronized with that method, so a manager is never built from a stale URL.
            instance.uploadManager = null;
        }
    }

    /**
     * Uploads the files of the task. Each result is checked: a failed upload ends the stream with
     * a {@link RxQiNiuThrowable}. The upload starts on subscription.
     */
    public Observable<UploadResult> upload(UploadTask task) {
        // Copied so that requests added to the task after this call do not join this upload. An
        // empty task completes at once and never subscribes to the token.
        List<UploadRequest> requests = new ArrayList<>(task.getRequests());
        if (requests.isEmpty()) {
            return Observable.empty();
        }
        KeyGenerator generator = task.getKeyGenerator() == null ? new IdentityKeyGenerator() : task.getKeyGenerator();
        // A single-item trigger defers the upload until subscription.
        Observable<Void> trigger = Observable.just((Void) null);
        // One file always takes the single path, whatever the task's mode.
        Observable<UploadResult> results = requests.size() == 1 ?
                trigger.flatMap(new UploadCall(this, requests.get(0), generator, task.getToken())) :
                trigger.flatMap(new BatchUploadCall(this, task.getMode() == UploadTask.MODE_BATCH, requests, generator, task.getToken()));
        return results
                .compose(RxQiNiuTransformers.singleResultTransformer())
                .doOnError(new ErrorLogger(this, "upload"));
    }

    synchronized UploadManager getUploadManager() {
        if (uploadManager == null) {
            // A URL of only whitespace counts as unset.
            if (uploadUrl == null || uploadUrl.trim().isEmpty()) {
                uploadManager = new UploadManager();
            } else {
                String url = uploadUrl.trim();
                // The zone adds the scheme itself; the rest (host, port, path) is kept as is.
                String hostAndPath = url.replaceFirst("^[a-zA-Z]+://", "");
                Configuration configuration = new Configuration.Builder()
                        .zone(new FixedZone(new String[]{hostAndPath}))
                        .useHttps(url.toLowerCase().startsWith("https://"))
                        .build();
                uploadManager = new UploadManager(configuration);
            }
        }
        return uploadManager;
    }

    /**
     * Uploads one file; the first result ends the stream. Every token the observable emits retries
     * the upload until it succeeded.
     */
    @SuppressWarnings("unchecked")
    static Observable<UploadResult> uploadSingle(Uploader owner, UploadRequest request, KeyGenerator keyGenerator, Observable observable) {
        PublishSubject<UploadResult> subject = PublishSubject.create();
        PublishSubject<UploadResult> results = PublishSubject.create();
        // Results are routed into the subject before the token source is subscribed, so a result
        // can never arrive ahead of its listener.
        results.subscribe(new UploadSubscriber(owner, subject));
        // The subject is subscribed before the token source starts the upload.
        Observable<UploadResult> start = ((Observable<String>) observable)
                .doOnNext(new RetryAction(owner, request, keyGenerator, results))
                .doOnError(new ErrorLogger(owner, "uploadSingle"))
                .ignoreElements()
                .cast(UploadResult.class);
        // start emits no items, only its completion or error; every result comes through subject.
        return subject.mergeWith(start);
    }

    /**
     * Uploads all files at once with each token; the stream ends when every file has a result.
     */
    @SuppressWarnings("unchecked")
    static Observable<UploadResult> batchUpload(Uploader owner, List<UploadRequest> requests, KeyGenerator keyGenerator, Observable observable) {
        PublishSubject<UploadResult> subject = PublishSubject.create();
        PublishSubject<UploadResult> results = PublishSubject.create();
        // Results remove their request from the shared list; keys are paired from a copy, so a
        // result arriving during pairing does not disturb it.
        results.subscribe(new MultiResultSubscriber(owner, subject, requests, null));
        Observable<UploadResult> start = ((Observable<String>) observable)
                .compose(RxQiNiuTransformers.multiKeyTransformer(requests, new ArrayList<>(requests)))
                .doOnNext(new PairAction(owner, keyGenerator, results))
                .doOnError(new ErrorLogger(owner, "batchUpload"))
                .ignoreElements()
                .cast(UploadResult.class);
        return subject.mergeWith(start);
    }

    /**
     * Uploads the files one after another: the first token starts the first file, and each result
     * emits the token again for the next remaining file.
     */
    @SuppressWarnings("unchecked")
    static Observable<UploadResult> sequentialUpload(Uploader owner, List<UploadRequest> requests, KeyGenerator keyGenerator, Observable observable) {
        PublishSubject<UploadResult> subject = PublishSubject.create();
        PublishSubject<UploadResult> results = PublishSubject.create();
        PublishSubject<String> tokens = PublishSubject.create();
        TokenEmitter emitter = new TokenEmitter(tokens);
        tokens.subscribe(new NextRequestAction(owner, requests, keyGenerator, results));
        results.subscribe(new MultiResultSubscriber(owner, subject, requests, emitter));
        // take(1): only the first token from the source starts an upload; every later one comes
        // from the emitter after each result.
        Observable<UploadResult> start = ((Observable<String>) observable)
                .compose(RxQiNiuTransformers.multiKeyTransformer(requests, new ArrayList<>(requests)))
                .take(1)
                .doOnNext(new ResultAction(owner, emitter, keyGenerator, results))
                .doOnError(new ErrorLogger(owner, "sequentialUpload"))
                .ignoreElements()
                .cast(UploadResult.class);
        return subject.mergeWith(start);
    }

    /**
     * Starts the upload of one file with the token; the result (also a failed one) goes to the
     * subject. The stored key is the task's key generator applied to the file name.
     */
    static void startUpload(Uploader owner, UploadRequest request, KeyGenerator keyGenerator, String key, PublishSubject subject) {
        // The stored key depends only on the file name, so two files with the same name in one
        // task get the same key.
        String fileKey = keyGenerator.generateKey(request.getFile().getName());
        log(TAG, "startUpload: file: %s, key: %s", request.getFile(), fileKey);
        UploadOptions options = new UploadOptions(null, null, false, new ProgressListener(), null);
        // The third argument of put is the upload token; the parameter named key carries it.
        owner.getUploadManager().put(request.getFile(), fileKey, key,
                new CompletionHandler(owner, request, fileKey, subject), options);
    }

    static void log(String tag, String format, Object... args) {
        // Formatting runs only when arguments are given, so a message containing a literal % and
        // no arguments is logged as is.
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }

    static void logError(String format, String tag, Throwable throwable) {
        // The format's placeholder is filled with the tag argument; the log tag itself is always
        // TAG.
        Log.e(TAG, String.format(format, tag), throwable);
    }

    /**
     * Keeps the key unchanged.
     */
    static final class IdentityKeyGenerator implements KeyGenerator {
        @Override
        public String generateKey(String fileName) {
            return fileName;
        }
    }
}
