/*
 * Four mirror modes whose public code fields run 0 to 3 in declaration order.
 */
package com.next.base.mediator.isp;

public enum RtmVideoMirrorMode {
    ONLY_PREVIEW_MIRROR(0),
    BOTH_MIRROR(1),
    NO_MIRROR(2),
    ONLY_PUBLISH_MIRROR(3),
    ;

    public final int code;

    RtmVideoMirrorMode(int code) {
        this.code = code;
    }
}
