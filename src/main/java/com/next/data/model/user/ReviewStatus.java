/*
 * Review outcome codes: REVIEWING 0, APPROVED 1, REJECTED 2.
 */
package com.next.data.model.user;

public enum ReviewStatus {
    REVIEWING(0),
    APPROVED(1),
    REJECTED(2);

    final public int value;

    ReviewStatus(int value) {
        this.value = value;
    }
}
