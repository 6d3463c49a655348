/*
 * VIP tiers coded as integers: Ordinary 0, Premium 1.
 */
package com.next.data.model.user;

public enum VipType {
    Ordinary(0),
    Premium(1);

    final public int value;

    VipType(int value) {
        this.value = value;
    }
}
