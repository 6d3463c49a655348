package com.next.repository.repo.gift.db.entity.gift;

/**
 * Has no numeric code, so any mapping relies on the constant name or its ordinal.
 */
public enum GiftAssetsSize {
    GIFT_ASSETS_SIZE_ADAPTIVE,
    GIFT_ASSETS_SIZE_FULLSCREEN
}
