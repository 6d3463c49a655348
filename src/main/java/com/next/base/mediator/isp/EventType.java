/*
 * Lists eight in-app event kinds as plain constants with no attached codes.
 */
package com.next.base.mediator.isp;

public enum EventType {
    RETURN,
    CHECK_IN,
    NEW_USER_TASK,
    UPDATE,
    RATE,
    TOP_UP_RETAIN,
    TOP_UP_FIRST,
    IN_APP_PERMISSION_TIPS
}
