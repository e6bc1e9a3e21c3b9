// Stand-in for LeanCloud push's AVInstallation: keeps its fields in memory; a save sends nothing and reports success.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AVInstallation {
    private static AVInstallation current;

    /**
     * A new id each process; LeanCloud keeps one per install.
     */
    private final String installationId = UUID.randomUUID().toString().replace("-", "");
    private final Map<String, Object> data = new HashMap<>();

    private AVInstallation() {
    }

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null)
            current = new AVInstallation();
        return current;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public void remove(String key) {
        data.remove(key);
    }

    public String getInstallationId() {
        return installationId;
    }

    /** Calls back {@code done(null)} on the main thread. */
    public void saveInBackground(final SaveCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.done(null);
            }
        });
    }
}
