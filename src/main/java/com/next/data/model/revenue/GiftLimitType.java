/*
 * Gift restriction kinds: none, VIP or aristocracy, with codes 0 to 2.
 */
package com.next.data.model.revenue;

public enum GiftLimitType {
    GIFT_LIMIT_TYPE_NONE(0),
    GIFT_LIMIT_TYPE_VIP(1),
    GIFT_LIMIT_TYPE_ARISTOCRACY(2),
    ;

    public final int code;

    GiftLimitType(int code) {
        this.code = code;
    }
}
