/*
 * Application subclass that publishes itself through a static accessor and feeds the activity
 * lifecycle into AppManager, so the app-wide activity list grows on creation and shrinks on
 * destruction.
 */
package io.galvafen.library;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base application: keeps the instance for {@link #me()} and tracks activities for
 * {@link AppManager}.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp me() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else can call me(); until onCreate runs, me() returns null and
        // Config's helpers would fail.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // AppManager ignores null and duplicates, so a repeated callback for the same
                // instance adds nothing.
                AppManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Keeps the list free of destroyed activities; without it, currentActivity() could
                // return one.
                AppManager.removeActivity(activity);
            }
        });
    }
}
