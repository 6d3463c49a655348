package com.next.base.mediator.isp;

/**
 * Guide steps; code is fixed per constant and not contiguous with ordinal.
 */
public enum GuideState {
    NONE(0),
    NORMAL_CALL(1),
    NORMAL_CALL_ACCEPT(2),
    CLAIM_VIDEO_CARD(3),
    HIGH_QUALITY_CALL(4),
    HIGH_QUALITY_CALL_ACCEPT(5),
    AI_CHAT(6),
    AI_CHAT_COMPLETED(7),
    /**
     * Match steps jump to 100 and 101, and COMPLETED uses -1.
     */
    MATCH_VIDEO_CALL(100),
    MATCH_VIDEO_CALL_ACCEPT(101),
    COMPLETED(-1),
    /**
     * The guide's closing step, after COMPLETED; its code is its own.
     */
    FINISHED(-2),
    ;

    public final int code;

    GuideState(int i) {
        this.code = i;
    }
}
