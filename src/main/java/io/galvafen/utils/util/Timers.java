package io.galvafen.utils.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Repeating timers on the main thread, keyed by their runnable.
 */
public class Timers {
    private static final Map<Runnable, Runnable> TIMERS = new HashMap<>();

    private Timers() {
        throw new Error("this is static util.");
    }

    /**
     * Runs the task every interval milliseconds (first run after one interval) until
     * {@link #killTimer(Runnable)} is called with the same task.
     */
    public static void setInterval(final Runnable task, final long interval) {
        // Calling again for the same task replaces its timer instead of running two side by side.
        killTimer(task);
        Runnable repeater = new Runnable() {
            @Override
            public void run() {
                task.run();
                synchronized (TIMERS) {
                    // The task has already run; a repeater no longer in the map (killed or
                    // replaced, even by the task itself) does not post itself again.
                    if (TIMERS.get(task) != this) {
                        return;
                    }
                }
                Tasks.handler().postDelayed(this, interval);
            }
        };
        synchronized (TIMERS) {
            TIMERS.put(task, repeater);
        }
        Tasks.handler().postDelayed(repeater, interval);
    }

    /**
     * A null task, or one with no timer, is ignored.
     */
    public static void killTimer(Runnable task) {
        if (task == null) {
            return;
        }
        Runnable repeater;
        synchronized (TIMERS) {
            repeater = TIMERS.remove(task);
        }
        if (repeater != null) {
            // Drops the pending post of the repeater, so no further run happens.
            Tasks.handler().removeCallbacks(repeater);
        }
    }
}
