/*
 * Gift tiers from low to high, with codes 0 to 2 in order.
 */
package com.next.data.model.revenue;

public enum GiftLevel {
    GIFT_LEVEL_LOW(0),
    GIFT_LEVEL_MIDDLE(1),
    GIFT_LEVEL_HIGH(2),
    ;

    public final int code;

    GiftLevel(int code) {
        this.code = code;
    }
}
