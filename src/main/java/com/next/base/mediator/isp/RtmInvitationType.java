/*
 * Invitation kinds with public integer codes 0 to 3, NONE being 0.
 */
package com.next.base.mediator.isp;

public enum RtmInvitationType {

    NONE(0),
    REQUEST(1),
    ACCEPT(2),
    RESUME(3),
    ;

    public final int code;

    RtmInvitationType(int i) {
        this.code = i;
    }
}
