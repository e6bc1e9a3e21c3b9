/*
 * An empty marker event that implements the shared Event interface and carries no data.
 */
package com.rensavio.android.event;

import io.galvafen.library.core.event.Event;

public class PlainEvent implements Event {
}
