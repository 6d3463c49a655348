package com.next.repository.repo.gift.db.entity.gift;

/**
 * The empty constructor adds nothing, so the name and ordinal are the only identity.
 */
public enum GiftSpace {
    NORMAL,
    BAG;

    GiftSpace() {

    }
}
