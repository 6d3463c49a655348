/*
 * Lists seven floating event kinds as constants carrying no numeric codes.
 */
package com.next.base.mediator.isp;

public enum FloatEventType {
    NEW_USER_TASK,
    NEW_TOP_UP_VIDEO,
    NEW_TOP_UP_CHAT,
    WEEKLY_CARD,
    TOP_UP_FIRST,
    TOP_UP_REPURCHASE,
    TOP_UP_RETAIN
}
