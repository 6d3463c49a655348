package com.next.repository.repo.gift.db.entity.gift;

/**
 * The value field is the numeric code; it equals the ordinal today but stays fixed if constants
 * are reordered.
 */
public enum GiftBatchType {
    GIFT_BATCH_TYPE_SINGLE(0),
    GIFT_BATCH_TYPE_ALL_ON_MIC(1),
    GIFT_BATCH_TYPE_ALL_IN_ROOM(2);

    public final int value;
    GiftBatchType(int value) {
        this.value = value;
    }
}
