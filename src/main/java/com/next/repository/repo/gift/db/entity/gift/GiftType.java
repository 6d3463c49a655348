package com.next.repository.repo.gift.db.entity.gift;

/**
 * Codes run 0 to 6; a new constant needs an unused value, not just a new position.
 */
public enum GiftType {
    /** 礼物类型 **/
    GIFT_TYPE_NONE(0),
    GIFT_TYPE_NORMAL(1),
    GIFT_TYPE_HEADWEAR(2),
    GIFT_TYPE_STORE(3),
    GIFT_TYPE_SPONSOR(4),
    GIFT_TYPE_LUCKY(5),
    GIFT_TYPE_SPECIAL(6);

    public final int value;
    GiftType(int value) {
        this.value = value;
    }
}
