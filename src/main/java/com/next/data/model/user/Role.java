/*
 * User roles coded as integers: NotSet 0, Agency 1, BD 2, Anchor 3.
 */
package com.next.data.model.user;

public enum Role {
    NotSet(0),
    Agency(1),
    BD(2),
    Anchor(3);

    final public int value;

    Role(int value) {
        this.value = value;
    }
}
