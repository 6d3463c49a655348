package com.next.repository.repo.gift;

/**
 * @Description 礼物缓存管理器
 */
public final class GiftCacheHolder {
    /**
     * final, so the GiftPreferences reference never changes after construction.
     */
    public final GiftPreferences cache;

    public GiftCacheHolder(GiftPreferences giftCache) {
        cache = giftCache;
    }
}
