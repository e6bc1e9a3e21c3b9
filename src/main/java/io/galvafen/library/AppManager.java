package io.galvafen.library;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the live activities, in creation order (the last one is the current activity).
 */
public final class AppManager {

    /**
     * Milliseconds, compared against SystemClock.elapsedRealtime, which keeps counting through
     * sleep and wall-clock changes.
     */
    private static final long EXIT_INTERVAL = 2000;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    /**
     * 0 means no first press is waiting.
     */
    private static long lastBackPressedTime;

    private AppManager() {
    }

    public static void addActivity(Activity activity) {
        // Null and repeated adds are ignored, so each activity appears at most once.
        if (activity != null && !ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * The most recently created live activity, or null.
     */
    public static Activity currentActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    /**
     * Finishes every live activity of that class.
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Loops over a copy, so the list may change while finish runs. The class match is exact,
        // so subclasses are not finished.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity except those of that class.
     */
    public static void finishOtherAllActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Exact class match; an instance of a subclass does not count.
     */
    public static boolean containsActivity(Class cls) {
        for (Activity activity : ACTIVITIES) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first back press shows a hint on the anchor; a second one within 2 s finishes every
     * activity, and also ends the process when killProcess is true.
     */
    public static void exitByDoublePressed(View anchor, boolean killProcess) {
        long now = SystemClock.elapsedRealtime();
        // Example: presses at 10 000 and 11 500 ms are 1 500 apart, under 2 000, so everything
        // finishes; a second press at 12 000 only shows the hint again.
        if (lastBackPressedTime != 0 && now - lastBackPressedTime < EXIT_INTERVAL) {
            // Reset so that any later press starts a new pair.
            lastBackPressedTime = 0;
            for (Activity activity : new ArrayList<>(ACTIVITIES)) {
                activity.finish();
            }
            if (killProcess) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } else {
            lastBackPressedTime = now;
            Snackbar.make(anchor, "再按一次退出程序", Snackbar.LENGTH_SHORT).show();
        }
    }
}
