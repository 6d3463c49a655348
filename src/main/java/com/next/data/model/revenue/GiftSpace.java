package com.next.data.model.revenue;

/**
 * @desc: 背包或交易空间
 */
public enum GiftSpace {
    /**
     * Ordinals: NORMAL 0, BAG 1; there are no explicit codes.
     */
    NORMAL, BAG,
}
