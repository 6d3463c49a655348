/*
 * Interrupt choices for event-driven actions; each value string is identical to its constant name.
 */
package com.next.data.model.im;

public enum EventDrivenInterruptType {
    NONE("NONE"),
    CANCEL_AND_EXECUTE("CANCEL_AND_EXECUTE"),
    CANCEL("CANCEL");


    public final String value;

    EventDrivenInterruptType(String value) {
        this.value = value;
    }
}
