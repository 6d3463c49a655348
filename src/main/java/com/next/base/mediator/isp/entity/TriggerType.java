/*
 * Two trigger modes, codes 0 and 1: delay only, or wait for read then delay.
 */
package com.next.base.mediator.isp.entity;

public enum TriggerType {
    DELAY_ONLY(0),
    WAIT_READ_THEN_DELAY(1),
    ;

    public final int code;

    TriggerType(int i) {
        this.code = i;
    }
}
