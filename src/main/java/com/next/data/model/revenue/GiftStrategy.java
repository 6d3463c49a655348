/*
 * Gift availability strategies, defined only by constant order, without codes.
 */
package com.next.data.model.revenue;

public enum GiftStrategy {
    GIFT_STRATEGY_NONE,
    GIFT_STRATEGY_BAG_ONLY,         // 只在背包
    GIFT_STRATEGY_PURCHASE_ONLY,    // 只可购买
}
