package io.galvafen.library.core.event;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app-wide Otto bus. View models are registered on attach and unregistered on destroy.
 */
public final class EventHub {

    /**
     * ANY skips Otto's thread check, so posting and registering work from any thread; subscribers
     * run on the posting thread.
     */
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private EventHub() {
    }

    public static void post(Event event) {
        BUS.post(event);
    }

    public static void register(Object subscriber) {
        BUS.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        BUS.unregister(subscriber);
    }
}
