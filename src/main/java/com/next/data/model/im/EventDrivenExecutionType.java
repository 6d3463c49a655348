/*
 * Whether an event-driven action runs immediately or delayed; value mirrors the constant name.
 */
package com.next.data.model.im;

public enum EventDrivenExecutionType {
    IMMEDIATE("IMMEDIATE"),
    DELAYED("DELAYED");
    public final String value;

    EventDrivenExecutionType(String value) {
        this.value = value;
    }
}
