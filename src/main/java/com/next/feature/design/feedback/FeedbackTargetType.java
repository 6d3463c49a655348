/*
 * Declares three feedback target kinds: none, user and room.
 */
package com.next.feature.design.feedback;

public enum FeedbackTargetType {
    FEEDBACK_TARGET_TYPE_NONE,
    FEEDBACK_TARGET_TYPE_USER,
    FEEDBACK_TARGET_TYPE_ROOM
}
