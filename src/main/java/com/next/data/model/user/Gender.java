/*
 * Gender choices coded as integers from 0 for Unset to 3 for Both, exposed through value.
 */
package com.next.data.model.user;

public enum Gender {
    Unset(0),

    /**
     * 男
     */
    Male(1),

    /**
     * 女
     */
    Female(2),

    /**
     * 双
     */
    Both(3);

    final public int value;

    Gender(int val) {
        value = val;
    }
}
