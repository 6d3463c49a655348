/*
 * Account status codes: ACTIVE 0, DELETED 1, CANCELLATION 2, BAN 3.
 */
package com.next.data.model.user;

public enum UserStatus {
    ACTIVE(0),
    DELETED(1),
    CANCELLATION(2),
    BAN(3);

    final public int value;

    UserStatus(int value) {
        this.value = value;
    }
}
