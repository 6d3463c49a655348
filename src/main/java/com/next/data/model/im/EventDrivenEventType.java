/*
 * Two event-driven event types; each value string equals the constant's own name.
 */
package com.next.data.model.im;

public enum EventDrivenEventType {
    NOTIFY_BACKEND("NOTIFY_BACKEND"),
    LOCAL_ACTION("LOCAL_ACTION"),;

    public final String value;

    EventDrivenEventType(String value) {
        this.value = value;
    }
}
