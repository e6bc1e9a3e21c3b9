/*
 * Static helpers over the default SharedPreferences and the app's private files directory. Both
 * are reached through BaseApp.me(), so none of them may be called before the application's
 * onCreate has run.
 */
package io.galvafen.library;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * Key-value settings on the default shared preferences, and the app's storage directories (under
 * its files dir, created on demand).
 */
public final class Config {

    private Config() {
    }

    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApp.me());
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // get that follows sees the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    /**
     * "" when not set.
     */
    public static String getString(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public static void putInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static File getImagePath() {
        return dir("image");
    }

    public static File getImageCachePath() {
        return dir("image_cache");
    }

    public static File getDataPath() {
        return dir("data");
    }

    /**
     * Creates the directory and any missing parents on first use; later calls find it and return
     * the same path.
     */
    private static File dir(String name) {
        File dir = new File(BaseApp.me().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
