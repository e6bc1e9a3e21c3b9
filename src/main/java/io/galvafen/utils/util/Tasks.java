package io.galvafen.utils.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread handler and a shared background thread pool.
 */
public class Tasks {
    private static Handler handler;
    private static ExecutorService threadPool;

    private Tasks() {
        throw new Error("this is static util.");
    }

    /**
     * Handler bound to the main looper.
     */
    public static synchronized Handler handler() {
        // Created lazily under the class lock, so every caller shares one handler on the main
        // looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether this is the main thread; there the runnable finishes
        // before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler().post(runnable);
        }
    }

    public static void runOnThreadPool(Runnable runnable) {
        // The lock covers only the lazy creation; execute runs outside it. A cached pool starts
        // threads on demand and reuses idle ones.
        synchronized (Tasks.class) {
            if (threadPool == null) {
                threadPool = Executors.newCachedThreadPool();
            }
        }
        threadPool.execute(runnable);
    }
}
