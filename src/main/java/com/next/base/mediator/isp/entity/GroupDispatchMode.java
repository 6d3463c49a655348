/*
 * Two dispatch modes with codes 0 and 1: blocking queue or interval timeline.
 */
package com.next.base.mediator.isp.entity;

public enum GroupDispatchMode {
    BLOCKING_QUEUE(0),
    INTERVAL_TIMELINE(1),
    ;

    public final int code;

    GroupDispatchMode(int i) {
        this.code = i;
    }
}
