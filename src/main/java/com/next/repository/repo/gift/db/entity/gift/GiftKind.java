package com.next.repository.repo.gift.db.entity.gift;

/**
 * Has no numeric code, so reordering these constants changes their ordinals.
 */
public enum GiftKind {
    GIFT_KIND_NONE,
    GIFT_KIND_SEND,
    GIFT_KIND_RECEIVE
}
