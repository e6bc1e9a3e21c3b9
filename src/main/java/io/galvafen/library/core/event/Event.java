package io.galvafen.library.core.event;

/**
 * Marker for events posted through {@link EventHub}.
 */
public interface Event {
}
