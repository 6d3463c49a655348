package com.next.repository.repo.gift.db.entity.gift;

public enum GiftLevel {
    // 礼物等级
    GIFT_LEVEL_LOW(0),
    /**
     * The value field is kept separately from the ordinal, so inserting a constant must keep the
     * existing numbers.
     */
    GIFT_LEVEL_MIDDLE(1),
    GIFT_LEVEL_HIGH(2),
    ;

    public final int value;
    GiftLevel(int value) {
        this.value = value;
    }
}
