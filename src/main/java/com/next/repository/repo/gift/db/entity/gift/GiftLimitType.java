package com.next.repository.repo.gift.db.entity.gift;

/**
 * Code 0 means no limit; the other codes are fixed by the value field.
 */
public enum GiftLimitType {
    GIFT_LIMIT_TYPE_NONE(0),
    GIFT_LIMIT_TYPE_VIP(1),
    GIFT_LIMIT_TYPE_ARISTOCRACY(2);

    public final int value;
    GiftLimitType(int value) {
        this.value = value;
    }
}
