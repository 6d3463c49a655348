/*
 * Feedback categories, each paired with an integer code; OTHER uses 0, and the rest use 1 to 4.
 */
package com.next.feature.design.feedback;

public enum FeedbackType {
    EXCHANGE(1),
    WD(2),
    TOP_UP(3),
    RATING(4),
    OTHER(0);

    public final int code;

    FeedbackType(int code) {
        this.code = code;
    }

}
