package com.next.repository.repo.gift.db.entity.gift;

/**
 * Codes run 0 to 3, with 0 as NONE; look them up by the value field.
 */
public enum GiftScene {
    GIFT_SCENE_NONE(0),
    GIFT_SCENE_ROOM(1),
    GIFT_SCENE_IM(2),
    GIFT_SCENE_CARNIVAL(3);

    public final int value;
    GiftScene(int value) {
        this.value = value;
    }
}
