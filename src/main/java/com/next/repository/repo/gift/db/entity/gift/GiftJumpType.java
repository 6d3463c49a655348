package com.next.repository.repo.gift.db.entity.gift;

/**
 * Code 0 is the NONE case; compare by the value field, not the ordinal.
 */
public enum GiftJumpType {
    GIFT_JUMP_TYPE_NONE(0),
    GIFT_JUMP_TYPE_H5(1);

    public final int value;
    GiftJumpType(int value) {
        this.value = value;
    }
}
