package io.galvafen.library.core.event;

/**
 * Posted when the user logs out / the app exits.
 */
public class OnExitEvent implements Event {
}
