/*
 * Maps each channel kind to a fixed integer code; only codes 4 and 5 count as video calls.
 */
package com.next.base.mediator.isp;

public enum RtmChannelType {
    STANDARD_VIDEO_CALL(4),
    HIGH_QUALITY_VIDEO_CALL(5),
    STANDARD_CHATROOM(6),
    HIGH_QUALITY_CHATROOM(7),
    LIVE_STREAMING(8),
    STANDARD_VOICE_CALL(10),
    ;

    public final int code;

    RtmChannelType(int i) {
        this.code = i;
    }

    public final boolean isVideoCall() {
        // Tests raw codes rather than constants, so changing either video call code must update
        // this check too.
        return code == 4 || code == 5;
    }
}
