/*
 * Three user states; the constructor stores nothing, so only name and ordinal exist.
 */
package com.next.base.mediator.isp;

public enum UserState {
    OFFLINE(0),
    BUSY(1),
    ONLINE(2);

    UserState(int i) {
    }
}
