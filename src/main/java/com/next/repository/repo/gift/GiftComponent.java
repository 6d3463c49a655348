/*
 * Gives access to the gift preference cache and the gift API repository.
 */
package com.next.repository.repo.gift;

public interface GiftComponent {
    GiftCacheHolder getGiftCache();
    GiftApiRepo getGiftApi();
}
