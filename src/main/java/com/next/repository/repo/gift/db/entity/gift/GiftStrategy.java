package com.next.repository.repo.gift.db.entity.gift;

/**
 * Has no numeric code, unlike the sibling enums, so the name or ordinal must serve as the key.
 */
public enum GiftStrategy {
    // 发放策略
    GIFT_STRATEGY_NONE,
    GIFT_STRATEGY_BAG_ONLY,
    GIFT_STRATEGY_PURCHASE_ONLY;

    GiftStrategy() {

    }
}
