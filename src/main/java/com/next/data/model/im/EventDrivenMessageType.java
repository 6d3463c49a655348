/*
 * Event-driven message kinds mapped to lowercase snake_case string values, such as service_event
 * for SERVICE_EVENT.
 */
package com.next.data.model.im;

public enum EventDrivenMessageType {
    SERVICE_EVENT("service_event"),
    CLIENT_EVENT("client_event"),
    CLIENT_READY("client_ready");
    public final String value;

    EventDrivenMessageType(String value) {
        this.value = value;
    }
}
