/*
 * EventFlow subclass that only fixes the superclass constructor argument to 0.
 */
package com.next.data.event.flow;

public final class SharedEventFlow<Event> extends EventFlow<Event> {

    public SharedEventFlow() {
        super(0);
    }
}
